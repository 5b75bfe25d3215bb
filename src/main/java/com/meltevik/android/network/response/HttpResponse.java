package com.meltevik.android.network.response;

/**
 * The envelope of every wrapped reply, parsed by Gson: {"code": "0000", "message": "...",
 * "data": ...}. Callers read the fields directly; BaseObjectSubscriber routes by code.
 */
public class HttpResponse<T> {

    public String code;

    public String message;

    public T data;
}
