/*
 * Carries an int type set by the constructor; the public field can still be reassigned afterwards.
 */
package com.meltevik.android.bean.home;

public class HomeEventBean {
    public int type;

    public HomeEventBean(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
