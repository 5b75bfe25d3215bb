/*
 * Gives out ranking page fragments by tab index: index 0 and 1 are fixed pages, and any other
 * index becomes a StarTypeFragment carrying a category id. Results are cached in a static
 * SparseArrayCompat keyed only by the index.
 */
package com.meltevik.android.factory;

import android.os.Bundle;
import android.support.v4.util.SparseArrayCompat;

import com.meltevik.android.base.BaseStarPageFragment;
import com.meltevik.android.ui.star.AllStarFragment;
import com.meltevik.android.ui.star.StarTypeFragment;
import com.meltevik.android.ui.star.ZiXuanFragment;

public class RankFragmentFactory {
    public static final int FRAGMENT_ONE = 0;
    public static final int FRAGMENT_TWO = 1;


    static SparseArrayCompat<BaseStarPageFragment> cachesFragment = new SparseArrayCompat<BaseStarPageFragment>();

    /**
     * id matters only the first time an index is seen; for example, getFragment(2, 7) followed by
     * getFragment(2, 9) returns the fragment built with id 7 both times.
     */
    public static BaseStarPageFragment getFragment(int type,int id) {
        //有缓存的Fragment直接取出，不重复创建
        BaseStarPageFragment tmpFragment = cachesFragment.get(type);
        if (tmpFragment != null) {
            return tmpFragment;
        }
        BaseStarPageFragment fragment = null;
        switch (type) {
            case FRAGMENT_ONE:
                fragment = new ZiXuanFragment();
                break;
            case FRAGMENT_TWO:
                fragment = new AllStarFragment();
                break;
            default:
                //其余位置按明星类型id创建
                fragment = newInstance(id);
                break;
        }
        //存入集合进行缓存
        cachesFragment.put(type, fragment);

        return fragment;
    }
    /**
     * Passes id through the arguments Bundle under the key "id" instead of a constructor field.
     */
    public static BaseStarPageFragment newInstance(int id) {
        StarTypeFragment fragment;
        fragment = new StarTypeFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("id",id);
        fragment.setArguments(bundle);

        return fragment;
    }

}
