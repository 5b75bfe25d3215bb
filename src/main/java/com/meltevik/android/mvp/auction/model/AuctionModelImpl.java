package com.meltevik.android.mvp.auction.model;

import com.meltevik.android.mvp.contract.auction.AuctionContract;

/**
 * 竞拍
 */
public class AuctionModelImpl implements AuctionContract.Model {
}
