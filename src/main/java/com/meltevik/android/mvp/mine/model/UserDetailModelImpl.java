/*
 * Empty implementation of UserDetailContract.Model; it declares no members.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.UserDetailContract;

public class UserDetailModelImpl implements UserDetailContract.Model {
}
