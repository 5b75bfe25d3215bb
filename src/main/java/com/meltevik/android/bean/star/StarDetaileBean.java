/*
 * Holds a star's detail data: the StarBean profile, isMyStar and isActivity int flags, a list of
 * activities and a list of buyers. Each nested type only holds fields, and either list stays null
 * when it is never set.
 */
package com.meltevik.android.bean.star;

import java.util.List;

//明星详情
public class StarDetaileBean {
    /**
     * isMyStar : 1
     */

    public StarBean star;
    public int isMyStar;
    public int isActivity;
    /**
     * Each activity carries star identity, title and texts, four image URLs, city and address,
     * flow, content and rule texts, times, flags and a joinNum count.
     */
    public List<ActivityListBean> activityList;
    public List<BuyListBean> buyList;

    /**
     * Unlike ShengouStarDetailBean.StarBean, it adds mobile and holds onlineTime and
     * updateDateTime as Object, because the sample gives them as null.
     */
    public static class StarBean {
        /**
         * id : 25
         * code : 000006
         * mobile : null
         * tag : 娱乐
         * isOnline : 1
         * onlineTime : null
         * status : 0
         * remark : null
         * isDelete : 0
         * createDateTime : 1507276148000
         * updateDateTime : null
         */

        public int id;
        public String code;
        public String iconUrl;
        public String name;
        public Object mobile;
        public String tag;
        public String intro;
        public String cardIntro;
        public String image1Url;
        public String image2Url;
        public String image3Url;
        public String image4Url;
        public String videoUrl;
        public int isOnline;
        public Object onlineTime;
        public int status;
        public Object remark;
        public int isDelete;
        public long createDateTime;
        public Object updateDateTime;
    }

    /**
     * One buyer entry: a name, an icon URL, an int seconds count and a dealTime string.
     */
    public static class BuyListBean {
        /**
         * seconds : 5
         * dealTime : 2017-10-10
         */

        public String name;
        public String iconUrl;
        public int seconds;
        public String dealTime;

    }

    public static class ActivityListBean {
        /**
         * id : 30
         * starCode : 000001
         * type : 1
         * activityTime : 2017-10-14 18:18:00
         * seconds : 2
         * isOnline : 1
         * isOnlineTime : 1510567540469
         * buyBeginTime : 1510567500000
         * buyEndTime : 1510567500000
         * status : 1
         * isDelete : 0
         * createTime : 1510567500000
         * remark : null
         */

        public int id;
        public String starCode;
        public String starName;
        public String starImgUrl;
        public String starInfo;
        public String title;
        public int type;
        public String imageUrl1;
        public String imageUrl2;
        public String imageUrl3;
        public String imageUrl4;
        public String activityTime;
        public String city;
        public String activityAddress;
        public String activityFlow;
        public String activityContent;
        public String activityRule;
        public int seconds;
        public int isOnline;
        /**
         * isOnlineTime, buyBeginTime, buyEndTime and createTime are long numbers, while
         * activityTime is a formatted string.
         */
        public long isOnlineTime;
        public long buyBeginTime;
        public long buyEndTime;
        public int status;
        public int isDelete;
        public long createTime;
        /**
         * Object because the sample has remark as null, so check its type before use.
         */
        public Object remark;

        /**
         * joinNum does not appear in the sample; as a primitive int it reads 0 when absent.
         */
        public int joinNum;


    }
}
