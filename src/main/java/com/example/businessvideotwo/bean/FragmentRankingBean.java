package com.example.businessvideotwo.bean;

import java.util.List;

/** Answer of api/index/paiHang. */
public class FragmentRankingBean {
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
            private int id;
            private String feng_image;
            private String vedio_fen;
            private String title;
            private String jieshao;
            private int bo_number;
            private int ping_number;
            private int x_number;

            public int getId() { return id; }
            public String getFeng_image() { return feng_image; }
            public String getVedio_fen() { return vedio_fen; }
            public String getTitle() { return title; }
            public String getJieshao() { return jieshao; }
            public int getBo_number() { return bo_number; }
            public int getPing_number() { return ping_number; }
            public int getX_number() { return x_number; }
        }
    }
}
