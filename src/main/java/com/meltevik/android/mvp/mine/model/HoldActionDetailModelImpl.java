/*
 * Empty implementation of HoldActionDetailContract.Model; it declares no members.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.HoldActionDetailContract;

public class HoldActionDetailModelImpl implements HoldActionDetailContract.Model {
}
