/*
 * Empty implementation of MessDetaileContract.Model, with no fields or methods.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.MessDetaileContract;

public class MessDetaileModelImpl implements MessDetaileContract.Model {
}
