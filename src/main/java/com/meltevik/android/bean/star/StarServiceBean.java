/*
 * Holds one service item offered for a star (ids, name, second count and description) and
 * implements Serializable so standard Java serialization can carry it.
 */
package com.meltevik.android.bean.star;

import java.io.Serializable;

//明星经纪服务项目
public class StarServiceBean implements Serializable {


    /**
     * id : 4
     * serviceId : 16
     * starId : 1
     * name : 美容
     * seconds : 60
     * descrption : 美容
     */

    public int id;
    public int serviceId;
    public int starId;
    public String name;
    public int seconds;
    /**
     * Without a declared serialVersionUID the JVM computes one from the class structure, so adding
     * or renaming fields changes it.
     */
    public String descrption;

    @Override
    public String toString() {
        return "StarServiceBean{" +
                "id=" + id +
                ", serviceId=" + serviceId +
                ", starId=" + starId +
                ", name='" + name + '\'' +
                ", seconds=" + seconds +
                ", descrption='" + descrption + '\'' +
                '}';
    }
}
