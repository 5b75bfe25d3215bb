/*
 * Empty implementation of HoldStarContract.Model; it declares no members.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.HoldStarContract;

public class HoldStarModelImpl implements HoldStarContract.Model {
}
