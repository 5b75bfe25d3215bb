/*
 * Empty implementation of BuyContract.Model, adding no fields or methods.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.BuyContract;

public class BuyModelImpl implements BuyContract.Model {
}
