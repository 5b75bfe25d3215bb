/*
 * Callback that receives an error message as a string.
 */
package com.meltevik.android.utils;

public interface ErrorListener {
    void onErrorResponse(String error);
}
