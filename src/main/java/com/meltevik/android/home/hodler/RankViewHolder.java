/*
 * Holds three ranking slots in one list item, each with a picture, a circular portrait, a name and
 * a profit label; the fields with no suffix, suffix 1 and suffix 2 belong to the first, second and
 * third slot. ButterKnife fills the fields in the constructor, and setUpView writes each slot's
 * content.
 */
package com.meltevik.android.home.hodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevik.android.R;
import com.meltevik.android.home.HomeTypeAdapter;
import com.meltevik.android.home.homebean.RankData;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankViewHolder  extends BaseViewHolder<RankData> {

    @BindView(R.id.rank_title)
    TextView rankTitle;
    @BindView(R.id.rank_more)
    TextView rankMore;
    @BindView(R.id.rank_ll)
    LinearLayout rankLl;
    @BindView(R.id.rank_item_image)
    ImageView rankItemImage;
    @BindView(R.id.rank_pro)
    CircleImageView rankPro;
    @BindView(R.id.rank_name)
    TextView rankName;
    @BindView(R.id.rank_profit)
    TextView rankProfit;
    @BindView(R.id.rank_item_image1)
    ImageView rankItemImage1;
    @BindView(R.id.rank_pro1)
    CircleImageView rankPro1;
    @BindView(R.id.rank_name1)
    TextView rankName1;
    @BindView(R.id.rank_profit1)
    TextView rankProfit1;
    @BindView(R.id.rank_item_image2)
    ImageView rankItemImage2;
    @BindView(R.id.rank_pro2)
    CircleImageView rankPro2;
    @BindView(R.id.rank_name2)
    TextView rankName2;
    @BindView(R.id.rank_profit2)
    TextView rankProfit2;

    public RankViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setUpView(RankData model, int position, HomeTypeAdapter adapter) {
        // Values are fixed: the model, position and adapter arguments are not read. Only the
        // picture differs per slot (rank1, rank2, rank3); the portrait, name and profit text are
        // the same in all three.
        rankItemImage.setImageResource(R.drawable.rank1);
        rankPro.setImageResource(R.drawable.protrait);
        rankName.setText("古力娜扎");
        rankProfit.setText("0.22万元");

        rankItemImage1.setImageResource(R.drawable.rank2);
        rankPro1.setImageResource(R.drawable.protrait);
        rankName1.setText("古力娜扎");
        rankProfit1.setText("0.22万元");

        rankItemImage2.setImageResource(R.drawable.rank3);
        rankPro2.setImageResource(R.drawable.protrait);
        rankName2.setText("古力娜扎");
        rankProfit2.setText("0.22万元");
    }
}
