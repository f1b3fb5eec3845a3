/*
 * Holds the parsed hot list directly under list; each entry has an int vedio_id and a cover image
 * string from feng_image.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

/** Answer of api/index/reMenIndex. */
public class HomeHotBean {
    private int code;
    private List<ListBean> list;

    public int getCode() { return code; }
    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private int vedio_id;
        private String feng_image;

        public int getVedio_id() { return vedio_id; }
        public String getFeng_image() { return feng_image; }
    }
}
