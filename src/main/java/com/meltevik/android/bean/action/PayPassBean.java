/*
 * Holds the reply of an activity payment: a code and message at the top, and the order number one
 * level down in the nested data object.
 */
package com.meltevik.android.bean.action;

/**
 * Reply of paying an activity order; data carries the paid order's number.
 */
public class PayPassBean {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderNumber;

        public String getOrderNumber() {
            return orderNumber;
        }
    }

    @Override
    public String toString() {
        // Prints the order number flat instead of the nested object, and prints null rather than
        // throwing when data is absent.
        return "PayPassBean{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", orderNumber=" + (data == null ? null : data.orderNumber) +
                '}';
    }
}
