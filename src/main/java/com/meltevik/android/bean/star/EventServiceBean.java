/*
 * Carries one int position, fixed at construction and read back through getPosition.
 */
package com.meltevik.android.bean.star;

public class EventServiceBean {
    private int position;
    public EventServiceBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
