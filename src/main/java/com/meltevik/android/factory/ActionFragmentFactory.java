/*
 * Hands out one page fragment per tab index 0 to 3, creating it on first request and returning
 * that same instance on later requests. getFragment looks first in a static SparseArrayCompat
 * keyed by the index, so the cache lives as long as the class and is shared by every caller.
 */
package com.meltevik.android.factory;

import android.support.v4.util.SparseArrayCompat;

import com.meltevik.android.base.BaseStarPageFragment;
import com.meltevik.android.ui.action.ActionActionFragment;
import com.meltevik.android.ui.action.AllActionFragment;
import com.meltevik.android.ui.action.BusinessActionFragment;
import com.meltevik.android.ui.action.ShiWuActionFragment;

public class ActionFragmentFactory {
    public static final int FRAGMENT_ONE = 0;
    public static final int FRAGMENT_TWO = 1;
    public static final int FRAGMENT_THREE = 2;
    public static final int FRAGMENT_FOUR = 3;


    /**
     * Shared by all callers; nothing here removes entries, so a fragment, once made, keeps being
     * reused.
     */
    static SparseArrayCompat<BaseStarPageFragment> cachesFragment = new SparseArrayCompat<BaseStarPageFragment>();

    public static BaseStarPageFragment getFragment(int type) {
        //有缓存的Fragment直接取出，不重复创建
        BaseStarPageFragment tmpFragment = cachesFragment.get(type);
        if (tmpFragment != null) {
            return tmpFragment;
        }
        BaseStarPageFragment fragment = null;
        switch (type) {
            case FRAGMENT_ONE:
                fragment = new AllActionFragment();
                break;
            case FRAGMENT_TWO:
                fragment = new ActionActionFragment();
                break;
            case FRAGMENT_THREE:
                fragment = new BusinessActionFragment();
                break;
            case FRAGMENT_FOUR:
                fragment = new ShiWuActionFragment();
                break;
            // An index outside 0 to 3 leaves fragment null; that null is stored and returned, and
            // because get then yields null again, the lookup repeats on every such call.
            default:
                break;
        }
        //存入集合进行缓存
        cachesFragment.put(type, fragment);

        return fragment;
    }

}
