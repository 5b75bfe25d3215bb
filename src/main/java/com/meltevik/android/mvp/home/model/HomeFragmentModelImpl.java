/*
 * Empty implementation of HomeFragmentContract.Model, adding no state or behaviour.
 */
package com.meltevik.android.mvp.home.model;

import com.meltevik.android.mvp.contract.home.HomeFragmentContract;

public class HomeFragmentModelImpl implements HomeFragmentContract.Model {
}
