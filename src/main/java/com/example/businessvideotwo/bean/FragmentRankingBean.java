/*
 * Holds the parsed ranking page; it has no message field, and each ranked entry reuses the home
 * video-list item with its id, cover, title and counts.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

/** Answer of api/index/paiHang. */
public class FragmentRankingBean {
    private int code;
    private ListBean list;

    public int getCode() { return code; }
    public ListBean getList() { return list; }

    public static class ListBean {
        private List<DataBean> data;

        public List<DataBean> getData() { return data; }

        public static class DataBean extends HomeIndexBean.VedioBean.DataBean {
        }
    }
}
