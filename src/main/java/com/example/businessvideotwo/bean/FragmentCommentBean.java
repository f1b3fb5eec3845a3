/*
 * Holds the parsed reply list: each item carries the replier's image, nickname, text and time,
 * plus the nested comment it answers.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

/** Answer of api/index/pinLunXiaoXi: replies others gave the user's comments. */
public class FragmentCommentBean {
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
            private String image;
            private String nickName;
            private String content;
            private String time;
            /**
             * The user's own comment that this item answers; Gson leaves it null when the key is
             * absent.
             */
            private PinglunBean pinglun;

            public String getImage() { return image; }
            public String getNickName() { return nickName; }
            public String getContent() { return content; }
            public String getTime() { return time; }
            public PinglunBean getPinglun() { return pinglun; }
        }
    }

    /**
     * Declared at the top of this class, not inside DataBean, so FragmentFabulousBean can reuse
     * the same comment shape for liked comments.
     */
    public static class PinglunBean {
        private String image;
        private String nickName;
        private String content;

        public String getImage() { return image; }
        public String getNickName() { return nickName; }
        public String getContent() { return content; }
    }
}
