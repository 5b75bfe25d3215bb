/*
 * Holds a login response: a token string and two int flags, which toString prints together.
 */
package com.meltevik.android.bean.mine;

public class LoginOtherBean {

    /**
     * isMobile : 1
     * isMobileRegister : 1
     */

    public String token;
    /**
     * The sample above shows both flags as 1; this class gives no meaning to other values.
     */
    public int isMobile;
    public int isMobileRegister;

    @Override
    public String toString() {
        return "LoginOtherBean{" +
                "token='" + token + '\'' +
                ", isMobile=" + isMobile +
                ", isMobileRegister=" + isMobileRegister +
                '}';
    }
}
