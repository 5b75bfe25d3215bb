/*
 * Empty implementation of TiXianActivityContract.Model; it declares no members.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.TiXianActivityContract;

public class TiXianActivityModelImpl implements TiXianActivityContract.Model {
}
