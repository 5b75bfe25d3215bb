/*
 * Empty implementation of HomeStarCateFragmentContract.Model, adding no state or behaviour.
 */
package com.meltevik.android.mvp.home.model;

import com.meltevik.android.mvp.contract.home.HomeStarCateFragmentContract;

public class HomeStarCateFragmentModelImpl implements HomeStarCateFragmentContract.Model {
}
