/*
 * Model for the search contract, declaring no fields or methods itself.
 */
package com.meltevik.android.mvp.action.model;

import com.meltevik.android.mvp.contract.action.SearchContract;

public class SearchModelImpl implements SearchContract.Model {
}
