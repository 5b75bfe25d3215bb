/*
 * Holds a code, a message and a list of strings.
 */
package com.meltevik.android.bean.action;

import java.util.List;

public class UploadsBean {

    public String code;
    public String message;
    public List<String> data;

    @Override
    public String toString() {
        // Nulls print as null, inside quotes for code and message. data uses List.toString, so a
        // list of a and b prints as [a, b].
        return "UploadsBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
