/*
 * Holds the parsed profile answer: code, msg and a list object of strings for image, nickName,
 * agreement_no, type and phone.
 */
package com.example.businessvideotwo.bean;

/** Answer of api/user/userIndex; the profile edits answer in the same envelope. */
public class MyBean {
    private int code;
    private String msg;
    private ListBean list;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public ListBean getList() { return list; }

    public static class ListBean {
        private String image;
        private String nickName;
        private String agreement_no;
        /**
         * type arrives as a string, not a number, so comparisons must use string values.
         */
        private String type;
        private String phone;

        public String getImage() { return image; }
        public String getNickName() { return nickName; }
        public String getAgreement_no() { return agreement_no; }
        public String getType() { return type; }
        public String getPhone() { return phone; }
    }
}
