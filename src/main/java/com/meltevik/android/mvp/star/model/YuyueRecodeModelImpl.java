/*
 * Implements YuyueRecodeContract.Model with an empty body; it adds no state or behavior.
 */
package com.meltevik.android.mvp.star.model;

import com.meltevik.android.mvp.contract.star.YuyueRecodeContract;

public class YuyueRecodeModelImpl implements YuyueRecodeContract.Model {
}
