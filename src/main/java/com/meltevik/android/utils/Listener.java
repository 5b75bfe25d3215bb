/*
 * Generic callback that receives a response value of type T.
 */
package com.meltevik.android.utils;

public interface Listener<T> {

    void onResponse(T response);
}
