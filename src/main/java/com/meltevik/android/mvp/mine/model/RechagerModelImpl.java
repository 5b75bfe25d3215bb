/*
 * Empty implementation of RechagerContract.Model; it declares no members.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.RechagerContract;

public class RechagerModelImpl implements RechagerContract.Model {
}
