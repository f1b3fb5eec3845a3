/*
 * Holds the parsed banner list directly under list, with no nested page; each banner gives an
 * image string and an integer vedio value.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

/** Answer of api/index/bannerIndex. */
public class HomeBannerBean {
    private int code;
    private List<ListBean> list;

    public int getCode() { return code; }
    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private int vedio;
        private String image;

        public int getVedio() { return vedio; }
        public String getImage() { return image; }
    }
}
