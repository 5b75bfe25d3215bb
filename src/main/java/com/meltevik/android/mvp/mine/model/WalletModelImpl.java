/*
 * Empty implementation of WalletContract.Model, adding no fields or methods.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.WalletContract;

public class WalletModelImpl implements WalletContract.Model {
}
