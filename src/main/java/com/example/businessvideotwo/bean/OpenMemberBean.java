/*
 * Holds the parsed member-centre answer: code, msg, the packages under taocan and guize as one
 * string.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

/** 会员中心 (api/pay/payIndex): packages and the rules html. */
public class OpenMemberBean {
    private int code;
    private String msg;
    private ListBean list;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public ListBean getList() { return list; }

    public static class ListBean {
        private List<TaocanBean> taocan;
        private String guize;

        public List<TaocanBean> getTaocan() { return taocan; }
        public String getGuize() { return guize; }
    }

    /**
     * A package keeps id, name and price as strings, so any price arithmetic needs an explicit
     * parse first.
     */
    public static class TaocanBean {
        private String id;
        private String name;
        private String price;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getPrice() { return price; }
    }
}
