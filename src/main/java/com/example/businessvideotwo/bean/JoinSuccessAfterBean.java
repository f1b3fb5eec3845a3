package com.example.businessvideotwo.bean;

/** Answer of api/index/apply: the contact to add after applying. */
public class JoinSuccessAfterBean {
    private int code;
    private String msg;
    private ListBean list;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public ListBean getList() { return list; }

    public static class ListBean {
        private String wx;
        private String qrcode_image;

        public String getWx() { return wx; }
        public String getQrcode_image() { return qrcode_image; }
    }
}
