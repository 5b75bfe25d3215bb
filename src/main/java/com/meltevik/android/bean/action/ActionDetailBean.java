/*
 * Carries the detail of one activity: the activity's own data in DetailInfoBean, its price and
 * free places, the star's id with the flag, other activities of that star and the list of buyers.
 * Every class here offers getters only, so values get in by writing the fields directly, not
 * through any method.
 */
package com.meltevik.android.bean.action;

import java.util.List;

//活动详情
public class ActionDetailBean {

    private DetailInfoBean detailInfo;
    private int starId;
    /**
     * Passed on to ActionNoTimeDialog together with starId, to pick the star screen to buy time on.
     */
    private int flag;
    /**
     * Text, parsed with Double.valueOf before it is shown with two decimals.
     */
    private String price;
    /**
     * 剩余名额: places still free.
     */
    private int number;
    private List<ActivityListBean> activityList;
    private List<BuyListBean> buyList;

    public DetailInfoBean getDetailInfo() {
        return detailInfo;
    }

    public int getStarId() {
        return starId;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Returned unparsed. The Double.valueOf step named above throws on null or non-numeric text,
     * and a value like "12.5" shows as 12.50.
     */
    public String getPrice() {
        return price;
    }

    /**
     * A count of places, so 0 means none are left to buy.
     */
    public int getNumber() {
        return number;
    }

    /**
     * Returns the list itself, not a copy, so a caller that changes it changes this bean.
     */
    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    /**
     * Like getActivityList, the held list is returned, so changes write through.
     */
    public List<BuyListBean> getBuyList() {
        return buyList;
    }

    /**
     * Reached through getDetailInfo. It is static, so it holds no link to an outer
     * ActionDetailBean.
     */
    public static class DetailInfoBean {

        private int id;
        private String starCode;
        private String starName;
        private String starImgUrl;
        private String title;
        /**
         * 3 is an activity that needs a postal address; other types need identity data.
         */
        private int type;
        private String imageUrl1;
        private String activityTime;
        private String activityAddress;
        private String activityContent;
        private int seconds;
        private int joinNum;

        public int getId() {
            return id;
        }

        public String getStarCode() {
            return starCode;
        }

        public String getStarName() {
            return starName;
        }

        public String getStarImgUrl() {
            return starImgUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getImageUrl1() {
            return imageUrl1;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public String getActivityAddress() {
            return activityAddress;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public int getSeconds() {
            return seconds;
        }

        public int getJoinNum() {
            return joinNum;
        }
    }

    /**
     * Other activities of the same star.
     */
    public static class ActivityListBean {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One buyer of this activity.
     */
    public static class BuyListBean {

        private String memberName;
        private String memberIcon;
        private String createTime;
        /**
         * Kept per buyer, apart from the activity-level seconds in DetailInfoBean.
         */
        private int seconds;

        public String getMemberName() {
            return memberName;
        }

        public String getMemberIcon() {
            return memberIcon;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getSeconds() {
            return seconds;
        }
    }
}
