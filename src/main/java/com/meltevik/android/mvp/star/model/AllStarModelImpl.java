/*
 * Implements AllStarContract.Model with an empty body; it adds no state or behavior.
 */
package com.meltevik.android.mvp.star.model;

import com.meltevik.android.mvp.contract.star.AllStarContract;

public class AllStarModelImpl implements AllStarContract.Model {


}
