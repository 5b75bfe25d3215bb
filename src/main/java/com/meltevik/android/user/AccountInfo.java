/*
 * Wraps the UserInfo held in a response's content field.
 */
package com.meltevik.android.user;

public class AccountInfo {
    public UserInfo content;
}
