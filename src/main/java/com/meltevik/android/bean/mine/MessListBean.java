/*
 * Holds one entry of a message list with the same core fields as MessDetailBean, plus tip text and
 * two extra int ids.
 */
package com.meltevik.android.bean.mine;

//消息列表
public class MessListBean {
    @Override
    public String toString() {
        return "MessListBean{" +
                "id=" + id +
                ", memberId=" + memberId +
                ", starCode='" + starCode + '\'' +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", status=" + status +
                ", sendTime=" + sendTime +
                ", readTime='" + readTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    /**
     * id : 1
     * memberId : 82
     * starCode : 100001
     * type : 1
     * title : 送达通知
     * content : hhhhhhhhhhhhhhhhhhhhhhhhhhhhhh
     * status : 1
     * sendTime : 1507250698000
     * readTime : 2017-10-05 23:18:56
     * updateTime : 2017-10-05 23:19:00
     */

    public int id;
    public int memberId;
    public String starCode;
    public int type;
    public String title;
    public String content;
    public String tipContent;
    public int status;
    public long sendTime;
    public String readTime;
    /**
     * createTime is a boxed Long here, so it can be null, whereas MessDetailBean keeps it as a
     * String.
     */
    public Long createTime;
    public String updateTime;
    /**
     * activityId and billId are primitive ints, so they read 0 when never set.
     */
    public int activityId;
    public int billId;

}
