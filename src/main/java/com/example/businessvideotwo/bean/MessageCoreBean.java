/*
 * Holds the parsed message-centre page: code, msg and items under list.data, each with an int id,
 * a title and a creation time.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

/** Answer of api/index/xiaoXi (message centre list). */
public class MessageCoreBean {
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
         * create_time stays a string, so any date formatting is left to whoever shows it.
         */
        public static class DataBean {
            private int id;
            private String title;
            private String create_time;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getCreate_time() { return create_time; }
        }
    }
}
