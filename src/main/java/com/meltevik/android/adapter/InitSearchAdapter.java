/*
 * Lists saved search keywords, each with a delete icon. mData holds the keywords on screen, and
 * addAll replaces it as a whole. Tapping a row posts an EventSearchBean carrying its keyword on
 * the default EventBus. Tapping delete rewrites the comma-joined history in SpUtils without that
 * keyword and then reloads mData from the rewritten list.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.meltevik.android.R;
import com.meltevik.android.bean.star.EventSearchBean;
import com.meltevik.android.utils.mine.LogUtils;
import com.meltevik.android.utils.mine.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：初始搜索历史界面
 */

public class InitSearchAdapter extends RecyclerView.Adapter<InitSearchAdapter.InitSearchViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until addAll is called.
     */
    private List<String> mData = new ArrayList<>();
    private final LayoutInflater from;
    private Context context;

    public InitSearchAdapter(Context context) {
        this.context = context;
        this.from = LayoutInflater.from(context);
    }

    @Override
    public InitSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = from.inflate(R.layout.item_initsearch, parent, false);

        return new InitSearchViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(InitSearchViewHolder holder, int position) {
        String s = mData.get(position);
        holder.itemInitsearchName.setText(s);
        // Both lambdas capture this row's keyword s, so each tap acts on the keyword shown when
        // the row was bound.
        RxView.clicks(holder.itemInitsearchDetele).subscribe(o -> {
            deleData(s);
        });
        RxView.clicks(holder.itemInitsearchItem).subscribe(o -> {
            EventBus.getDefault().post(new EventSearchBean(s));

        });
    }

    /**
     * Splits the stored history on commas and rebuilds it from every entry that does not equal s.
     * For example, "a,b,a,c" with s = "a" becomes "b,c", so every copy of s is removed. The result
     * is saved back and then shown through addAll.
     */
    private void deleData(String s) {
        LogUtils.d("BBBBB" ,"删除"+s);
        List<String> hisData = new ArrayList<>();
        String query = SpUtils.getString(context, "query", "query");
        String[] split = query.split(",");
        StringBuilder buffer = new StringBuilder();
        // An empty stored string skips the loop, so both the saved value and the list end up
        // empty.
        if (!TextUtils.isEmpty(query)) {
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals(s)) {
                    // the deleted keyword is left out of the saved history
                } else {
                    // A comma goes only before the second and later kept entries, so the saved
                    // string never starts with a comma.
                    if (TextUtils.isEmpty(buffer.toString())) {
                        buffer.append(split[i]);
                    } else {
                        buffer.append("," + split[i]);
                    }
                    hisData.add(split[i]);
                }
            }
        }
        LogUtils.d("BBBBB" ,"删除"+hisData.toString());
        SpUtils.putString(context, "query", "query", buffer.toString());
        addAll(hisData);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces rather than appends: the list is cleared first, and notifyDataSetChanged redraws
     * every row.
     */
    public void addAll(List<String> data) {
        this.mData.clear();
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    class InitSearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_initsearch_name)
        TextView itemInitsearchName;
        @BindView(R.id.item_initsearch_detele)
        ImageView itemInitsearchDetele;
        @BindView(R.id.item_initsearch_item)
        RelativeLayout itemInitsearchItem;

        public InitSearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
