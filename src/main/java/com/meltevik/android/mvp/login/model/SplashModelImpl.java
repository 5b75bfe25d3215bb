/*
 * Implements SplashContract.Model with an empty body and holds no state.
 */
package com.meltevik.android.mvp.login.model;

import com.meltevik.android.mvp.contract.login.SplashContract;

public class SplashModelImpl implements SplashContract.Model {
}
