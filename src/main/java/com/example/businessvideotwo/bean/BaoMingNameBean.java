/*
 * Holds the parsed answer as a status code, a message and one nested object carrying a single name
 * string, all read through getters.
 */
package com.example.businessvideotwo.bean;

/** Answer of api/index/baoMingName. */
public class BaoMingNameBean {
    private int code;
    private String msg;
    private ListBean list;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public ListBean getList() { return list; }

    public static class ListBean {
        private String name;

        public String getName() { return name; }
    }
}
