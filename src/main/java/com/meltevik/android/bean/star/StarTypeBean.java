/*
 * Holds one star category (id, name, status, a long createTime, a sort value and an Object remark)
 * that toString prints.
 */
package com.meltevik.android.bean.star;

//明星类型
public class StarTypeBean {

    /**
     * id : 1
     * name : 星座
     * status : 1
     * createTime : 1509960364000
     * sort : 1
     * remark : null
     */

    public int id;
    public String name;
    public int status;
    public long createTime;
    /**
     * sort is a plain int; this class does no ordering by it.
     */
    public int sort;
    /**
     * Object because the sample has null; toString prints it through the value's own toString, or
     * as null.
     */
    public Object remark;

    @Override
    public String toString() {
        return "StarTypeBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", status=" + status +
                ", createTime=" + createTime +
                ", sort=" + sort +
                ", remark=" + remark +
                '}';
    }
}
