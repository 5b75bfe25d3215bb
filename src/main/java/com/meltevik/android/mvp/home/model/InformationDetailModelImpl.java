/*
 * Empty implementation of InformationDetailContract.Model, adding no state or behaviour.
 */
package com.meltevik.android.mvp.home.model;

import com.meltevik.android.mvp.contract.home.InformationDetailContract;

public class InformationDetailModelImpl implements InformationDetailContract.Model {
}
