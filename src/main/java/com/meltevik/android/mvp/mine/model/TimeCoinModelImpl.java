/*
 * Empty implementation of TimeCoinContract.Model, with no fields or methods.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.TimeCoinContract;

public class TimeCoinModelImpl implements TimeCoinContract.Model {
}
