/*
 * Implements MobileLoginContract.Model with an empty body and holds no state.
 */
package com.meltevik.android.mvp.login.model;

import com.meltevik.android.mvp.contract.login.MobileLoginContract;

public class MobileLoginModelImpl implements MobileLoginContract.Model {
}
