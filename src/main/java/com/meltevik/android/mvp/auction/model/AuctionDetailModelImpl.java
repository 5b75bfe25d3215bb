/*
 * Empty model for the auction detail contract; it adds no behaviour.
 */
package com.meltevik.android.mvp.auction.model;

import com.meltevik.android.mvp.contract.auction.AuctionDetailContract;

public class AuctionDetailModelImpl implements AuctionDetailContract.Model {
}
