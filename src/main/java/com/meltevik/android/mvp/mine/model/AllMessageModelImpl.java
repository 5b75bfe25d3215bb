/*
 * Empty implementation of AllMessageContract.Model; it declares no fields or methods.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.AllMessageContract;

public class AllMessageModelImpl implements AllMessageContract.Model {

}
