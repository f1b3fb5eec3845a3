/*
 * Holds the parsed collection list: a code, a message and a page of items under list.data.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

/** Answer of api/user/shouCang (collected videos); api/user/shouCangEdit answers in the same envelope. */
public class CollectionBean {
    private int code;
    private String msg;
    private ListBean list;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public ListBean getList() { return list; }

    public static class ListBean {
        private List<DataBean> data;

        public List<DataBean> getData() { return data; }

        /**
         * Adds no fields, so each collected item parses with the same id, cover image and title as
         * a pinned home entry.
         */
        public static class DataBean extends HomeIndexBean.VedioDingBean {
        }
    }
}
