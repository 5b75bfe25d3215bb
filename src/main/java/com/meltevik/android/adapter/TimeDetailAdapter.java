/*
 * Lists time-coin changes, one row per TimeCoinDetailBean, showing its description and the signed
 * difference between the balance after and before. It builds on BaseReAdapter, which supplies the
 * data list and the mFrom inflater used here and calls onCreateView and onBindView. Rows come from
 * item_time_detail and are bound by ButterKnife.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.bean.mine.TimeCoinDetailBean;
import com.meltevik.android.utils.mine.DisplayUtils;

public class TimeDetailAdapter extends BaseReAdapter<TimeCoinDetailBean> {


    public TimeDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindView(RecyclerView.ViewHolder holder, int positin) {

        // onCreateView here returns only TimeDetailViewHold instances, which this cast relies on.
        TimeDetailViewHold viewHold = (TimeDetailViewHold) holder;

        TimeCoinDetailBean detailBean = data.get(positin);
        viewHold.mItemTimeDetailContent.setText(detailBean.content);
        viewHold.mItemTimeDetailCount.setText( "+"+(detailBean.timeCoinAfter-detailBean.timeCoinBefore));
        // This text is the one shown. The "+" is added only when the result is not negative, and two
        // decimals are kept, e.g. 2.5 shows as "+2.50".
        String count = String.format("%.2f", DisplayUtils.sub2Aulue(detailBean.timeCoinAfter, detailBean.timeCoinBefore));
        // A zero difference also gets the sign, so 0 shows as "+0.00", while -3 keeps its own
        // minus as "-3.00".
        viewHold.mItemTimeDetailCount.setText(count.startsWith("-") ? count : "+" + count);


    }

    @Override
    RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = mFrom.inflate(R.layout.item_time_detail, parent, false);

        return new TimeDetailViewHold(view);
    }


    public class TimeDetailViewHold extends RecyclerView.ViewHolder {


        @BindView(R.id.item_time_detail_content)
        TextView mItemTimeDetailContent;
        @BindView(R.id.item_time_detail_count)
        TextView mItemTimeDetailCount;

        public TimeDetailViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
