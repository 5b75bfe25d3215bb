package com.meltevik.android.login;

/**
 * Posted on EventBus when the user logs in (true) or out (false).
 */
public class LoginEvent {

    private boolean mLogin;

    public LoginEvent(boolean login) {
        mLogin = login;
    }

    public boolean isLogin() {
        return mLogin;
    }
}
