/*
 * Holds the parsed topic page: code, msg and one list object of five strings, an image plus two
 * kefu and two phone entries, each left as sent and null if its key is missing.
 */
package com.example.businessvideotwo.bean;

/** Answer of api/index/zhuanTi. */
public class TopicPageBean {
    private int code;
    private String msg;
    private ListBean list;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public ListBean getList() { return list; }

    public static class ListBean {
        private String image;
        private String kefu1;
        private String kefu2;
        private String phone1;
        private String phone2;

        public String getImage() { return image; }
        public String getKefu1() { return kefu1; }
        public String getKefu2() { return kefu2; }
        public String getPhone1() { return phone1; }
        public String getPhone2() { return phone2; }
    }
}
