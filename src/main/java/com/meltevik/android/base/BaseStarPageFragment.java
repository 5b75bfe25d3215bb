/*
 * Adds to BaseFragment a required getTitle that each concrete page must supply.
 */
package com.meltevik.android.base;

public abstract class BaseStarPageFragment<T extends BaseContract.BasePresenter> extends BaseFragment<T> {

    public abstract String getTitle();
}
