/*
 * Holds the recommended-star reply as a list of nested entries, each a read-only record of id,
 * name, icon, category and state flag.
 */
package com.meltevik.android.bean.home;

import java.util.List;

//首页推荐明星
public class StarBean {

    private List<DataBean> data;

    /**
     * Null when the reply carries no data array, so callers check it before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String iconUrl;
        private String categoryName;
        /**
         * 1 still in subscription (申购), 2 trading.
         */
        private int flag;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getFlag() {
            return flag;
        }
    }
}
