/*
 * Holds the parsed agreement-page answer: a status code, a message and one nested object whose
 * content string carries the page text.
 */
package com.example.businessvideotwo.bean;

/** Answer of the agreement pages (api/user/userXIeYi, yinSiXIeYi, userPayXieYi, xuFeiXiYi). */
public class AgreementBean {
    private int code;
    private String msg;
    private ListBean list;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public ListBean getList() { return list; }

    public static class ListBean {
        private String content;

        public String getContent() { return content; }
    }
}
