/*
 * Empty implementation of MineRechargeContract.Model; it declares no members.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.MineRechargeContract;

public class MineRechargeModelImpl implements MineRechargeContract.Model {
}
