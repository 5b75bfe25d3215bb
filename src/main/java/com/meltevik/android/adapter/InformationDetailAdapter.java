/*
 * Supplies a RecyclerView with a fixed list of eight rows whose first row uses a head layout and
 * whose other rows use a content layout. getItemViewType maps position 0 to type 0 and every other
 * position to type 1, and onCreateViewHolder inflates the layout that matches that type.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltevik.android.R;

/**
 * 描述：资讯详情
 */

public class InformationDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Built once from the constructor's context and reused for every row that is inflated.
     */
    private final LayoutInflater inflater;

    public InformationDetailAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 0 (the head) and every later position gets type 1;
        // onCreateViewHolder relies on exactly these two values.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the head layout and any other type inflates the content layout;
        // attachToRoot is false because RecyclerView attaches the row itself.
        return viewType == 0 ? new InformationDetailViewHolder(inflater.inflate(R.layout.information_item_head, parent,
                false)) :
                new InformationDetailViewHolder(inflater.inflate(R.layout.information_item_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof InformationDetailHeadViewHolder) {
            InformationDetailHeadViewHolder viewHolder = (InformationDetailHeadViewHolder) holder;

        } else if (holder instanceof InformationDetailViewHolder) {
            InformationDetailViewHolder viewHolder = (InformationDetailViewHolder) holder;


        }

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 8, so the list shows one head row followed by seven content rows
        // whatever data exists.
        return 8;
    }

    class InformationDetailViewHolder extends RecyclerView.ViewHolder {

        public InformationDetailViewHolder(View itemView) {
            super(itemView);
        }
    }

    class InformationDetailHeadViewHolder extends RecyclerView.ViewHolder {

        public InformationDetailHeadViewHolder(View itemView) {
            super(itemView);
        }
    }
}
