/*
 * Checked exception that carries only a message string, handed to the Exception superclass.
 */
package com.meltevik.android.network.exception;

/**
 * @describe API异常
 */
public class ApiException extends Exception {

    public ApiException(String msg) {
        super(msg);
    }

}
