/*
 * Fills RecyclerView rows from a list of YuyueOrderBean, one bean per row with no header. Callers
 * pass data through addAll, which replaces or appends to the backing list and then redraws every
 * row. onBindViewHolder reads the bean at the row's position and sets the portrait, name, code,
 * service text and status text. Each holder's view fields are filled by ButterKnife when the
 * holder is created.
 */
package com.meltevik.android.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.meltevik.android.R;
import com.meltevik.android.bean.star.YuyueOrderBean;
import com.meltevik.android.utils.mine.AppUtils;
import com.meltevik.android.utils.mine.SpanUtils;
import com.meltevik.android.widget.view.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class YuyueRecodeAdapter  extends RecyclerView.Adapter<YuyueRecodeAdapter.StarServiceViewholder> {
    private final LayoutInflater mInflater;
    private Context mContext;
    /**
     * Backing list. Both the row count and the position lookup in onBindViewHolder come from it,
     * so any change made outside addAll needs a notify call before it shows.
     */
    List<YuyueOrderBean> mYuyueOrderBeans;
    public YuyueRecodeAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        mYuyueOrderBeans = new ArrayList<>();
    }

    @Override
    public StarServiceViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row gets its layout params.
        View view = mInflater.inflate(R.layout.item_yuyue_recode, parent, false);
        return new StarServiceViewholder(view);
    }

    @Override
    public void onBindViewHolder(StarServiceViewholder holder, int position) {
        YuyueOrderBean yuyueOrderBean=mYuyueOrderBeans.get(position);
        // Shows the placeholder drawable until the image at starImgUrl loads, then draws the image
        // through GlideCircleTransform.
        Glide.with(mContext)
                .load(yuyueOrderBean.starImgUrl)
                .placeholder(R.drawable.cirpro)
                .transform(new GlideCircleTransform(mContext))
                .into(holder.mItemYuyueRecodeProtrait);
        holder.mItemYuyueRecodeName.setText(yuyueOrderBean.starName);
        holder.mItemYuyueRecodeNum.setText(yuyueOrderBean.starCode);
        // The service name and the seconds count on a second line go to SpanUtils.modColor
        // together with a color resource.
        holder.mItemYuyueRecodeType.setText(SpanUtils.modColor(yuyueOrderBean.serviceName,"\n"+yuyueOrderBean.seconds+"秒",R.color.zhangfu_red));
        // Status values 1 to 4 write the state text; others clear it. Each uses the same label and picks its
        // own second-line string.
        if (yuyueOrderBean.status==1){
            holder.mItemYuyueRecodeState.setText(SpanUtils.modColor(AppUtils.getString(R.string.syuyue_state),"\n"+AppUtils.getString(R.string.syuyue_ing),R.color.txtred));
        }else if (yuyueOrderBean.status==2){
            holder.mItemYuyueRecodeState.setText(SpanUtils.modColor(AppUtils.getString(R.string.syuyue_state),"\n"+AppUtils.getString(R.string.syuyue_com),R.color.txtred));
        }else   if (yuyueOrderBean.status==3){
            holder.mItemYuyueRecodeState.setText(SpanUtils.modColor(AppUtils.getString(R.string.syuyue_state),"\n"+AppUtils.getString(R.string.syuyue_fin),R.color.txtred));
        }else   if (yuyueOrderBean.status==4){
            holder.mItemYuyueRecodeState.setText(SpanUtils.modColor(AppUtils.getString(R.string.syuyue_state),"\n"+AppUtils.getString(R.string.syuyue_canl),R.color.txtred));
        }else {
            // Holders are recycled, so without this a row with an unknown status would keep the
            // state text of the row it was last used for.
            holder.mItemYuyueRecodeState.setText("");
        }
    }
    @Override
    public int getItemCount() {
        return mYuyueOrderBeans.size();
    }

    /**
     * With isloadmore true the new page goes after the existing rows; with false it replaces them.
     * For example, 10 rows plus addAll(five beans, true) gives 15, while addAll(five beans, false)
     * gives 5.
     */
    public void addAll(List<YuyueOrderBean> yuyueOrderBeans,boolean isloadmore) {
        if (!isloadmore){
            mYuyueOrderBeans.clear();
        }
        mYuyueOrderBeans.addAll(yuyueOrderBeans );
        // Redraws every row, not only the ones added.
        notifyDataSetChanged();
    }

    public class StarServiceViewholder  extends RecyclerView.ViewHolder{
        @BindView(R.id.item_yuyue_recode_protrait)
        ImageView mItemYuyueRecodeProtrait;
        @BindView(R.id.item_yuyue_recode_name)
        TextView mItemYuyueRecodeName;
        @BindView(R.id.item_yuyue_recode_num)
        TextView mItemYuyueRecodeNum;
        @BindView(R.id.zixuan_item_ll)
        LinearLayout mZixuanItemLl;
        @BindView(R.id.item_yuyue_recode_type)
        TextView mItemYuyueRecodeType;
        @BindView(R.id.item_yuyue_recode_state)
        TextView mItemYuyueRecodeState;

        public StarServiceViewholder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the binding class for this holder, which fills the @BindView
            // fields; a missing or mistyped view throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
