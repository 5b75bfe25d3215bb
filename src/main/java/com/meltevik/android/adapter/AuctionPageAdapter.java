/*
 * Supplies the two pages of the auction detail pager: position 0 is a detail fragment and position
 * 1 a rule fragment. Their titles come from string resources in `mTitle`'s order. Because this is
 * a state pager adapter, pages may be destroyed and rebuilt by calling `getItem` again.
 */
package com.meltevik.android.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.meltevik.android.R;
import com.meltevik.android.ui.auction.fragment.AuctionDetaileFragment;
import com.meltevik.android.ui.auction.fragment.AuctionRuleFragment;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.widget.view.AuctionNoScrollViewPager;

public class AuctionPageAdapter extends FragmentStatePagerAdapter {


    /**
     * Title resource ids, indexed by page position. The array must hold as many entries as
     * `getCount` returns, or `getPageTitle` will index past its end.
     */
    public int []mTitle={
            R.string.auct_paiping_detaile,R.string.auct_pai_rule
    };
    private AuctionNoScrollViewPager mVp;

    public AuctionPageAdapter(FragmentManager fm, AuctionNoScrollViewPager auctionDetailViewpage) {
        super(fm);
        mVp = auctionDetailViewpage;
    }

    @Override
    public Fragment getItem(int position) {

        return position==0?new AuctionDetaileFragment():new AuctionRuleFragment();
    }

    @Override
    public int getCount() {
        return 2;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return AppUtils.getString(mTitle[position]);
    }
    /**
     * Builds a rule fragment that carries the given id in its arguments bundle under the key "id".
     */
    public Fragment newInstance(int id){
        AuctionRuleFragment auctionRuleFragment=new AuctionRuleFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("id",id);
        auctionRuleFragment.setArguments(bundle);
        return auctionRuleFragment;
    }
}
