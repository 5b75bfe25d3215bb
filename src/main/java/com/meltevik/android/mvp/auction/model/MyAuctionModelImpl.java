package com.meltevik.android.mvp.auction.model;

import com.meltevik.android.mvp.contract.auction.MyAuctionContract;

/**
 * 我的竞拍
 */
public class MyAuctionModelImpl implements MyAuctionContract.Model  {
}
