/*
 * Empty implementation of FreeseContract.Model, with no fields or methods.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.FreeseContract;

public class FreeseModelImpl implements FreeseContract.Model {
}
