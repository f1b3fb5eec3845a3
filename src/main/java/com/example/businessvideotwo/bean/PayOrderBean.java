/*
 * Holds the parsed order answer: code, msg and a list object carrying either the WeChat fields
 * from appid to sign or orderInfo; Gson leaves whichever keys the server omits null.
 */
package com.example.businessvideotwo.bean;

import com.google.gson.annotations.SerializedName;

/** 会员下单 (api/pay/order): WeChat pay parameters or the Alipay order string. */
public class PayOrderBean {
    private int code;
    private String msg;
    private ListBean list;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public ListBean getList() { return list; }

    public static class ListBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The JSON key is the Java keyword package, so the annotation maps it onto packageValue;
         * without it Gson would look for a key named packageValue.
         */
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String orderInfo;

        public String getAppid() { return appid; }
        public String getPartnerid() { return partnerid; }
        public String getPrepayid() { return prepayid; }
        public String getPackageValue() { return packageValue; }
        public String getNoncestr() { return noncestr; }
        public String getTimestamp() { return timestamp; }
        public String getSign() { return sign; }
        public String getOrderInfo() { return orderInfo; }
    }
}
