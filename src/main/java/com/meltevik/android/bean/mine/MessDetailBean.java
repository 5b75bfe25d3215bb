/*
 * Holds one message's details in public fields named after the keys in the sample below, and
 * toString prints every field.
 */
package com.meltevik.android.bean.mine;

//推送 详情bean
public class MessDetailBean {

    /**
     * id : 1
     * memberId : 82
     * starCode : 100001
     * type : 1
     * title : 送达通知
     * content : hhhhhhhhhhhhhhhhhhhhhhhhhhhhhh
     * status : 1
     * sendTime : 1507250698000
     * readTime : null
     * createTime : 2017-10-05 23:18:56
     * updateTime : 2017-10-05 23:19:00
     */

    public int id;
    public int memberId;
    public String starCode;
    public int type;
    public String title;
    public String content;
    public int status;
    /**
     * sendTime is a long number in the sample, while createTime and updateTime are formatted
     * date-time strings, so the two kinds need different handling.
     */
    public long sendTime;
    /**
     * readTime is a String and may be null, as the sample shows; toString then prints
     * readTime='null'.
     */
    public String readTime;
    public String createTime;
    public String updateTime;

    @Override
    public String toString() {
        return "MessDetailBean{" +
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
}
