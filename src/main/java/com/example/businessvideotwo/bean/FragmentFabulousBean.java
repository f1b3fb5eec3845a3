/*
 * Holds the parsed like list: each item gives who liked (image and nickname), when (create_time,
 * kept as the server's string) and the comment that was liked.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

/** Answer of api/index/zanList: likes others gave the user's comments. */
public class FragmentFabulousBean {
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
            private String create_time;
            /**
             * Borrows FragmentCommentBean's comment shape, so both message lists parse the nested
             * comment alike.
             */
            private FragmentCommentBean.PinglunBean pinglun;

            public String getImage() { return image; }
            public String getNickName() { return nickName; }
            public String getCreate_time() { return create_time; }
            public FragmentCommentBean.PinglunBean getPinglun() { return pinglun; }
        }
    }
}
