/*
 * Empty implementation of RechagerDetailContract.Model, with no fields or methods.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.RechagerDetailContract;

public class RechagerDetailModelImpl implements RechagerDetailContract.Model {
}
