/*
 * Builds a vertical star quote list entirely in code: a 36dp header of column labels, a one-pixel
 * divider, and a RecyclerView that fills the rest. Callers pass a list of KeepInfo to setStarList,
 * which replaces the adapter's rows and rebinds them all. Each bound row shows the icon, name,
 * code, formatted price and a signed percentage change. Each row also carries its KeepInfo as the
 * view tag, so one shared click listener can read the id and open StarPageActivity with it under
 * the "star_id" extra.
 */
package com.meltevik.android.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltevik.android.R;
import com.meltevik.android.stars.StarPageActivity;
import com.meltevik.android.trade.KeepInfo;
import com.meltevik.android.utils.SplitItemDecoration;
import com.meltevik.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class StarListView extends LinearLayout {
    /**
     * Created in init, which every constructor reaches, so it is non-null by the time setStarList
     * can be called.
     */
    private StarListAdapter mListAdapter;

    public StarListView(Context context) {
        this(context, null);
    }

    public StarListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so init runs once per instance whichever
     * constructor the inflater or caller uses.
     */
    public StarListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        Resources res = getResources();

        setOrientation(VERTICAL);
        setBackgroundColor(res.getColor(R.color.background));

        RelativeLayout header = new RelativeLayout(ctx);
        // Width -1 is MATCH_PARENT; the 36dp height is converted to pixels for the current
        // density.
        addView(header, new LayoutParams(-1, Utils.dp2px(ctx, 36)));
        {
            int color = res.getColor(R.color.text_color_light);

            TextView name = Utils.getTextView(ctx, R.string.star, color, 12);
            name.setGravity(Gravity.CENTER_HORIZONTAL);
            // Fixed 48dp column for the name label, 15dp in from the left edge, with its text
            // centered in that width.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.dp2px(ctx, 48), -2);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.leftMargin = Utils.dp2px(ctx, 15);
            header.addView(name, params);

            TextView change = Utils.getTextView(ctx, R.string.price_change, color, 12);
            change.setGravity(Gravity.CENTER_HORIZONTAL);
            // The change column is 60dp wide and sits 15dp from the right edge, matching the label
            // width used in each row.
            params = new RelativeLayout.LayoutParams(Utils.dp2px(ctx, 60), -2);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.rightMargin = Utils.dp2px(ctx, 15);
            header.addView(change, params);

            TextView price = Utils.getTextView(ctx, R.string.current_price, color, 12);
            params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The 115dp right margin clears the change column: 15dp margin plus 60dp column leaves
            // a 40dp gap before the price label.
            params.rightMargin = Utils.dp2px(ctx, 115);
            header.addView(price, params);
        }

        View divider = new View(ctx);
        divider.setBackgroundColor(res.getColor(R.color.divider));
        // Height 1 is in raw pixels, not dp, so the line stays one pixel thick on every screen
        // density.
        addView(divider, new LayoutParams(-1, 1));

        mListAdapter = new StarListAdapter();
        RecyclerView list = new RecyclerView(ctx);
        list.setLayoutManager(new LinearLayoutManager(ctx));
        list.setAdapter(mListAdapter);
        list.addItemDecoration(new SplitItemDecoration(ctx, Utils.dp2px(ctx, 15)));
        // MATCH_PARENT in both directions lets the list take all space left below the header and
        // divider.
        addView(list, new LayoutParams(-1, -1));
    }

    /**
     * Despite the adapter method's name, the rows are replaced, not appended; a null list would
     * throw when addAll runs.
     */
    public void setStarList(List<KeepInfo> list) {
        mListAdapter.addData(list);
    }

    private static class StarViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView idText;
        public TextView changeText;
        public TextView priceText;
        public ImageView imageView;

        public StarViewHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.name_label);
            idText = (TextView) itemView.findViewById(R.id.id_label);
            changeText = (TextView) itemView.findViewById(R.id.change);
            priceText = (TextView) itemView.findViewById(R.id.price);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
        }
    }

    private class StarListAdapter extends RecyclerView.Adapter<StarViewHolder> {

        /**
         * Owned by the adapter and refilled by copying elements in, so later changes to the
         * caller's list object do not alter the rows until the next setStarList.
         */
        private final List<KeepInfo> starList = new ArrayList<>();

        public void addData(List<KeepInfo> list) {
            starList.clear();
            starList.addAll(list);
            // Rebinds every visible row, since the whole contents may have changed.
            notifyDataSetChanged();
        }

        @Override
        public StarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row view itself; the
            // parent is passed only so the layout's params resolve.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_search, parent, false);
            return new StarViewHolder(v);
        }

        @Override
        public void onBindViewHolder(StarViewHolder holder, int position) {
            KeepInfo info = starList.get(position);

            String avatar = info.icon;
            // Row views are recycled, so the placeholder branch is needed to keep a row from
            // showing the previous star's image.
            if (!TextUtils.isEmpty(avatar)) {
                Glide.with(getContext()).load(avatar).into(holder.imageView);
            } else {
                holder.imageView.setImageResource(R.drawable.avatar_holder);
            }
            holder.nameText.setText(info.name);
            holder.idText.setText(info.code);
            holder.priceText.setText(Utils.formatMoney(info.currentPrice));
            // Only a strictly positive change counts as a rise; zero and negative values get no
            // plus sign and the green label.
            boolean rise = info.updownPercent > 0;
            // The stored value is divided by 100 before formatting. For example, 300 becomes
            // "3.00", the ".00" is trimmed to "3", and the label reads "+3%"; -150 becomes
            // "-1.50%", with the minus supplied by the format.
            String change = String.format("%.2f", info.updownPercent / 100);
            if (change.endsWith(".00")) {
                int index = change.lastIndexOf(".");
                if (-1 != index) {
                    change = change.substring(0, index);
                }
            }
            change = (rise ? "+" : "") + change;
            holder.changeText.setText(change + "%");
            holder.changeText.setBackgroundResource(rise ? R.drawable.label_red : R.drawable.label_green);
            holder.itemView.setOnClickListener(onClickListener);
            // The tag is reset on every bind, so the shared listener always reads the star now
            // shown in this recycled row.
            holder.itemView.setTag(info);
        }

        @Override
        public int getItemCount() {
            return starList.size();
        }
    }

    /**
     * One listener is shared by all rows and resolves the clicked star from the view tag instead
     * of holding a per-row reference.
     */
    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                // Only row views get this listener, and each gets a KeepInfo tag when it is bound,
                // so the cast matches what onBindViewHolder stores.
                String id = ((KeepInfo) v.getTag()).id;
                Intent intent = new Intent(getContext(), StarPageActivity.class);
                intent.putExtra("star_id", id);
                getContext().startActivity(intent);
            }
        }
    };
}
