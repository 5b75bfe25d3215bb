/*
 * Empty implementation of MessageContract.Model; it declares no members.
 */
package com.meltevik.android.mvp.mine.model;

import com.meltevik.android.mvp.contract.mine.MessageContract;

public class MessageModelImpl implements MessageContract.Model {
}
