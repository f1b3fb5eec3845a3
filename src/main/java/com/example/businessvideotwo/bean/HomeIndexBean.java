/*
 * Holds the parsed home-index answer in one object: code and msg, an int shu, a paged list under
 * vedio, pinned entries under vedio_ding and notices under xiaoxi. Its nested item classes are
 * extended by the ranking and collection beans, so a field added here also appears in those
 * answers.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

/** Answer of api/index/index: pinned video, notices, message count and one page of videos. */
public class HomeIndexBean {
    private int code;
    private String msg;
    private int shu;
    private VedioBean vedio;
    private List<VedioDingBean> vedio_ding;
    private List<XiaoxiBean> xiaoxi;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public int getShu() { return shu; }
    public VedioBean getVedio() { return vedio; }
    public List<VedioDingBean> getVedio_ding() { return vedio_ding; }
    public List<XiaoxiBean> getXiaoxi() { return xiaoxi; }

    /**
     * Wraps the page: the items sit under data, not directly under vedio.
     */
    public static class VedioBean {
        private List<DataBean> data;

        public List<DataBean> getData() { return data; }

        /**
         * One list item with play, comment and x counts as ints; FragmentRankingBean's DataBean
         * extends it, so ranking items parse with the same fields.
         */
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

    /**
     * Pinned entry with only id, cover and title; CollectionBean's items extend it.
     */
    public static class VedioDingBean {
        private int id;
        private String feng_image;
        private String title;

        public int getId() { return id; }
        public String getFeng_image() { return feng_image; }
        public String getTitle() { return title; }
    }

    /**
     * A notice carries only its title.
     */
    public static class XiaoxiBean {
        private String title;

        public String getTitle() { return title; }
    }
}
