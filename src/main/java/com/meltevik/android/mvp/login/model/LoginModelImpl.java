/*
 * Implements LoginContract.Model with an empty body and holds no state.
 */
package com.meltevik.android.mvp.login.model;

import com.meltevik.android.mvp.contract.login.LoginContract;

public class LoginModelImpl implements LoginContract.Model {
}
