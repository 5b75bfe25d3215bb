/*
 * Empty implementation of ShengouContract.Model, adding no fields or methods.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.ShengouContract;

public class ShengouModelImpl implements ShengouContract.Model {
}
