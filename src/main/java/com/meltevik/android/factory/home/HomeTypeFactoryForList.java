/*
 * Uses the layout resource id of each home section as its RecyclerView view type, so the type
 * value also names the layout to inflate. The type overloads pick the id by the argument's class,
 * and createViewHolder compares an incoming viewType against the same five ids to build the holder
 * for that section.
 */
package com.meltevik.android.factory.home;

import android.view.View;

import com.meltevik.android.R;
import com.meltevik.android.home.hodler.ActionViewHolder;
import com.meltevik.android.home.hodler.BanberViewHolder;
import com.meltevik.android.home.hodler.BaseViewHolder;
import com.meltevik.android.home.hodler.InfromationViewHolder;
import com.meltevik.android.home.hodler.RankViewHolder;
import com.meltevik.android.home.hodler.StarViewHolder;
import com.meltevik.android.home.homebean.ActionData;
import com.meltevik.android.home.homebean.BannerData;
import com.meltevik.android.home.homebean.InformationData;
import com.meltevik.android.home.homebean.RankData;
import com.meltevik.android.home.homebean.StarData;

public class HomeTypeFactoryForList implements HomeTypeFactory {

    // 布局资源id同时作为ViewType
    private final int TYPE_RESOURCE_ONE = R.layout.newhome_banner;
    private final int TYPE_RESOURCE_TWO = R.layout.newhome_star;
    private final int TYPE_RESOURCE_THREE = R.layout.newhome_action;
    private final int TYPE_RESOURCE_FOUR = R.layout.newhome_rank;
    private final int TYPE_RESOURCE_FIVE = R.layout.newhome_information;

    /**
     * The argument is never read; only its static type selects this overload, and the same holds
     * for the four overloads below.
     */
    @Override
    public int type(BannerData testData) {
        return TYPE_RESOURCE_ONE;
    }

    @Override
    public int type(StarData testData) {
        return TYPE_RESOURCE_TWO;
    }

    @Override
    public int type(ActionData testData) {
        return TYPE_RESOURCE_THREE;
    }

    @Override
    public int type(RankData shenGouData) {
        return TYPE_RESOURCE_FOUR;
    }

    @Override
    public int type(InformationData informationData) {
        return TYPE_RESOURCE_FIVE;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType, View view) {
        // Tests run in the same order as the fields, and a viewType that matches none of the five
        // layouts yields null. The chain repeats the R.layout values instead of using the fields,
        // so both places have to change together.
        return R.layout.newhome_banner == viewType ? new BanberViewHolder(view)
                : R.layout.newhome_star == viewType ? new StarViewHolder(view)
                : R.layout.newhome_action == viewType ? new ActionViewHolder(view)
                : R.layout.newhome_rank == viewType ? new RankViewHolder(view)
                : R.layout.newhome_information == viewType ? new InfromationViewHolder(view)
                : null;
    }
}
