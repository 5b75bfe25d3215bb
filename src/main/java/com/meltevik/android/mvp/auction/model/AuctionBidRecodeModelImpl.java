package com.meltevik.android.mvp.auction.model;

import com.meltevik.android.mvp.contract.auction.AuctionBidRecodeContract;

/**
 * 竞拍出价记录
 */
public class AuctionBidRecodeModelImpl implements AuctionBidRecodeContract.Model{
}
