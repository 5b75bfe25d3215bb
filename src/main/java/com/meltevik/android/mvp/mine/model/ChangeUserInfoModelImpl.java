/*
 * Empty implementation of ChangeUserInfoContract.Model; it declares no members.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.ChangeUserInfoContract;

public class ChangeUserInfoModelImpl implements ChangeUserInfoContract.Model {
}
