/*
 * Maps each home-screen data class to an int view type through overloads, and turns a view type
 * plus an inflated view back into a matching BaseViewHolder.
 */
package com.meltevik.android.factory.home;

import android.view.View;

import com.meltevik.android.home.hodler.BaseViewHolder;
import com.meltevik.android.home.homebean.ActionData;
import com.meltevik.android.home.homebean.BannerData;
import com.meltevik.android.home.homebean.InformationData;
import com.meltevik.android.home.homebean.RankData;
import com.meltevik.android.home.homebean.StarData;

public interface HomeTypeFactory {
    public int type(BannerData bannerData);

    public int type(StarData starData);

    public int type(ActionData actionData);

    public int type(RankData rankData);

    public int type(InformationData informationData);

    /**
     * viewType is a value returned by one of the type overloads.
     */
    public BaseViewHolder createViewHolder(int viewType, View view);


}
