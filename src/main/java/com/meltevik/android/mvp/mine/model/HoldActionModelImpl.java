/*
 * Empty implementation of HoldActionContract.Model, adding no fields or methods.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.HoldActionContract;

public class HoldActionModelImpl implements HoldActionContract.Model {
}
