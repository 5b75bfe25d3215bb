/*
 * Implements RegistContract.Model with an empty body and holds no state.
 */
package com.meltevik.android.mvp.login.model;

import com.meltevik.android.mvp.contract.login.RegistContract;

public class RegistModelImpl implements RegistContract.Model {
}
