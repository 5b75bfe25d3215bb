package com.meltevik.android.mvp.auction.model;

import com.meltevik.android.mvp.contract.auction.HoldAuctionDetaileContract;

/**
 * 拍品单独详情页
 */
public class HoldAuctionDetaileModelImpl implements HoldAuctionDetaileContract.Model {
}
