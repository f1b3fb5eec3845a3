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

        public static class DataBean {
            private int id;
            private String title;
            private String feng_image;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getFeng_image() { return feng_image; }
        }
    }
}
