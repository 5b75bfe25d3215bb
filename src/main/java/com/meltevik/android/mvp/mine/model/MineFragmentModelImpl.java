/*
 * Empty implementation of MineFragmentContract.Model, adding no fields or methods.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.MineFragmentContract;

public class MineFragmentModelImpl implements MineFragmentContract.Model {
}
