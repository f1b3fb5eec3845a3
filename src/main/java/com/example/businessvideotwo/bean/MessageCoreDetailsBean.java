/*
 * Holds one parsed message: code, msg and a single list object, not an array, whose title,
 * create_time and content stay strings as the server sends them.
 */
package com.example.businessvideotwo.bean;

/** Answer of api/index/xiaoXiDetail. */
public class MessageCoreDetailsBean {
    private int code;
    private String msg;
    private ListBean list;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public ListBean getList() { return list; }

    public static class ListBean {
        private String title;
        private String create_time;
        private String content;

        public String getTitle() { return title; }
        public String getCreate_time() { return create_time; }
        public String getContent() { return content; }
    }
}
