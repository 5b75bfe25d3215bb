package com.meltevik.android.bean.home;

import java.util.List;

//首页轮播图
public class HomeBannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        /**
         * 1 link, 2 subscription star, 3 activity, 4 star, 5 auction.
         */
        private int type;
        private String link;
        /**
         * Id of the target screen's item (types 2 to 5), as text.
         */
        private String tNotice;

        public String getImage() {
            return image;
        }

        public int getType() {
            return type;
        }

        public String getLink() {
            return link;
        }

        public String tNotice() {
            return tNotice;
        }
    }
}
