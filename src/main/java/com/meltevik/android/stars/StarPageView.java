/*
 * Builds, in code, a card for one star record: setInfo stores the record and assembles a vertical
 * column (header image with an overlaid share label, name, optional keyword-and-price row,
 * one-line intro), then layers a buy button and a play button over the card itself. The buy button
 * posts a BuyEvent carrying the record id on the default EventBus, and the share label opens a
 * ShareDialog. The header image and the play button both route to onClick, which tells them apart
 * by a tag and starts the matching activity. The stored record is shared by getInfoLayout and
 * onClick, so setInfo must run before either of them.
 */
package com.meltevik.android.stars;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltevik.android.R;
import com.meltevik.android.home.ShareDialog;
import com.meltevik.android.home.VideoPlayActivity;
import com.meltevik.android.trade.KeepInfo;
import com.meltevik.android.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class StarPageView extends FrameLayout implements View.OnClickListener {

    /**
     * Marker values stored under R.id.image_tag so onClick can tell the header image from the play
     * button; they only need to differ from each other.
     */
    private static final int TAG_IMAGE = 234;
    private static final int TAG_VIDEO = 235;

    /**
     * Record last passed to setInfo and read later by getInfoLayout for the price and by onClick
     * for the video URL and id; it is null until setInfo runs.
     */
    private KeepInfo mStarInfo;

    public StarPageView(Context context) {
        super(context);
    }

    public StarPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children are added without clearing earlier ones, so each call appends another full set of
     * views. The -1 and -2 sizes used throughout are MATCH_PARENT and WRAP_CONTENT.
     */
    public void setInfo(final KeepInfo info) {
        // Stored first because getInfoLayout, called further down, reads the price from this
        // field.
        mStarInfo = info;
        final Context ctx = getContext();
        setBackgroundResource(R.drawable.star_card_bkg);
        final Resources res = getResources();

        final LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(-1, -1));

        final FrameLayout headView = new FrameLayout(ctx);
        // Header height is the screen width minus 36dp on each side. For example, on a 1080px-wide
        // screen where dp2px(ctx, 36) gives 108, it is 1080 - 216 = 864px. The play button at the
        // end is positioned from this same value.
        final int height = res.getDisplayMetrics().widthPixels - Utils.dp2px(ctx, 36) * 2;
        container.addView(headView, new LinearLayout.LayoutParams(-1, height));

        final int hInset = Utils.dp2px(ctx, 15);
        final int rad = Utils.dp2px(ctx, 8);
        final RoundedImageView imageView = new RoundedImageView(ctx);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag(R.id.image_tag, TAG_IMAGE);
        imageView.setOnClickListener(this);
        // Only the top-left and top-right corners get the 8dp radius; the bottom corners stay
        // square where the text below begins.
        imageView.setCornerRadius(rad, rad, 0.0f, 0.0f);
        headView.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        final String url = info.image;
        // With an empty or null URL nothing is loaded and the image view stays blank.
        if (!TextUtils.isEmpty(url))
            Glide.with(ctx).load(url).into(imageView);

        // The share label sits over the header image's bottom-left corner, 13dp in from the left
        // and 11dp up from the bottom.
        LayoutParams lp = new FrameLayout.LayoutParams(-2, Utils.dp2px(ctx, 24));
        lp.gravity = Gravity.BOTTOM;
        lp.bottomMargin = Utils.dp2px(ctx, 11);
        lp.leftMargin = Utils.dp2px(ctx, 13);
        final TextView adView = Utils.getTextView(ctx, R.string.share_title2, 0xffffffff, 12.0f);
        adView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                final ShareDialog dialog = new ShareDialog(ctx);
                dialog.show();
            }
        });
        adView.setBackgroundResource(R.drawable.ad_label_bkg);
        adView.setGravity(Gravity.CENTER);
        adView.setPadding(Utils.dp2px(ctx, 8), 0, Utils.dp2px(ctx, 8), 0);
        headView.addView(adView, lp);

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(-2, -2);
        llp.leftMargin = hInset;
        llp.topMargin = Utils.dp2px(ctx, 10);
        final TextView nameText = Utils.getTextView(ctx, info.name,
                0xff333333, 18.0f);
        container.addView(nameText, llp);

        final String keywordsString = info.tag;
        // The keyword row, which also carries the price, is added only when the tag string is
        // non-empty. String.split drops trailing empty pieces, so "a,b," gives two chips while
        // "a,,b" gives an empty middle chip.
        if (!TextUtils.isEmpty(keywordsString)) {
            llp = new LinearLayout.LayoutParams(-1, -2);
            llp.topMargin = Utils.dp2px(ctx, 2);
            final RelativeLayout infoLayout = getInfoLayout(keywordsString.split(","));
            container.addView(infoLayout, llp);
        }

        llp = new LinearLayout.LayoutParams(-1, -2);
        llp.topMargin = Utils.dp2px(ctx, 9);
        // An empty or null intro still adds the text view, with empty text, so the spacing below
        // the name stays the same.
        String subInfo1 = "";
        final String intro = info.intro;
        if (!TextUtils.isEmpty(intro))
            subInfo1 = intro;
        final TextView infoView = Utils.getTextView(ctx, subInfo1,
                0xff666666, 14.0f);
        infoView.setSingleLine(true);
        infoView.setPadding(hInset, 0, hInset, 0);
        infoView.setEllipsize(TextUtils.TruncateAt.END);
        container.addView(infoView, llp);

        // The buy button is added to this FrameLayout itself, not to the column, so it floats 15dp
        // above the card's bottom edge, centered horizontally.
        lp = new FrameLayout.LayoutParams(Utils.dp2px(ctx, 140), Utils.dp2px(ctx, 40));
        lp.bottomMargin = Utils.dp2px(ctx, 15);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        final RelativeLayout buyLayout = new RelativeLayout(ctx);
        buyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Buying is not handled here; the record id is handed to whatever EventBus
                // subscriber receives BuyEvent.
                EventBus.getDefault().post(new BuyEvent(info.id));
            }
        });
        buyLayout.setBackgroundResource(R.drawable.btn_frame_bkg);
        addView(buyLayout, lp);

        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(-2, -2);
        rllp.addRule(RelativeLayout.CENTER_IN_PARENT);
        final TextView button = Utils.getTextView(ctx, R.string.buy_now, res.getColor(R.color.blue), 15.0f);
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_card, 0, 0, 0);
        button.setCompoundDrawablePadding(Utils.dp2px(ctx, 5));
        buyLayout.addView(button, rllp);

        final ImageButton playBtn = new ImageButton(ctx);
        playBtn.setImageResource(R.drawable.btn_movie);
        playBtn.setBackgroundResource(0);
        playBtn.setOnClickListener(this);
        playBtn.setTag(R.id.image_tag, TAG_VIDEO);
        lp = new LayoutParams(Utils.dp2px(ctx, 50), Utils.dp2px(ctx, 50));
        lp.gravity = Gravity.RIGHT;
        lp.rightMargin = Utils.dp2px(ctx, 20);
        // The 50dp button's top is placed 25dp above the header's bottom, so its vertical center
        // lines up with the boundary between image and text.
        lp.topMargin = height - Utils.dp2px(ctx, 25);
        addView(playBtn, lp);
    }

    /**
     * Builds the row under the name: keyword chips on the left, and on the right the current price
     * followed by a per-seconds label. It reads mStarInfo, so it depends on setInfo having stored
     * the record first.
     */
    private RelativeLayout getInfoLayout(final String[] keywords) {
        final Context ctx = getContext();
        final RelativeLayout layout = new RelativeLayout(ctx);
        layout.setPadding(Utils.dp2px(ctx, 15), 0, Utils.dp2px(ctx, 15), 0);

        final LinearLayout tagLayout = new LinearLayout(ctx);
        tagLayout.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(-2, Utils.dp2px(ctx, 20));
        rllp.addRule(RelativeLayout.CENTER_VERTICAL);
        layout.addView(tagLayout, rllp);

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(-2, -1);
        llp.rightMargin = Utils.dp2px(ctx, 4);
        // Adds one chip per keyword, in the order given; all chips share the same LayoutParams
        // with a 4dp right gap.
        for (int i = 0; i < keywords.length; i++) {
            TextView v = Utils.getTextView(ctx, keywords[i], getResources().getColor(R.color.blue), 12.0f);
            v.setBackgroundResource(R.drawable.keyword_bkg_normal);
            v.setGravity(Gravity.CENTER);
            v.setPadding(Utils.dp2px(ctx, 4), 0, Utils.dp2px(ctx, 4), 0);
            tagLayout.addView(v, llp);
        }

        rllp = new RelativeLayout.LayoutParams(-2, -2);
        rllp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rllp.addRule(RelativeLayout.CENTER_VERTICAL);
        final TextView label = Utils.getTextView(ctx, R.string.yuan_per_seconds,
                getResources().getColor(R.color.text_color2), 12.0f);
        // The id lets the price label below be placed LEFT_OF this label, so the price reads
        // immediately before the unit text.
        label.setId(R.id.price_per_seconds);
        layout.addView(label, rllp);

        rllp = new RelativeLayout.LayoutParams(-2, -2);
        rllp.addRule(RelativeLayout.CENTER_VERTICAL);
        rllp.addRule(RelativeLayout.LEFT_OF, R.id.price_per_seconds);
        rllp.rightMargin = Utils.dp2px(ctx, 4);
        final TextView priceLabel = Utils.getTextView(ctx, Utils.formatMoney(mStarInfo.currentPrice),
                getResources().getColor(R.color.orange), 19.0f);
        layout.addView(priceLabel, rllp);
        return layout;
    }

    /**
     * Views without an R.id.image_tag tag are ignored. The play button opens VideoPlayActivity
     * with the record's video URL as "video_url", or shows a toast when the URL is empty. The
     * header image opens StarPageActivity with the record id as "star_id".
     */
    public void onClick(View v) {
        if (v.getTag(R.id.image_tag) != null) {
            final Context ctx = getContext();
            Intent intent = new Intent();
            final int tag = (Integer) v.getTag(R.id.image_tag);
            if (tag == TAG_VIDEO) {
                final String url = mStarInfo.video;
                if (TextUtils.isEmpty(url)) {
                    Utils.showToast(ctx, R.string.video_url_empty);
                } else {
                    intent.setClass(ctx, VideoPlayActivity.class);
                    intent.putExtra("video_url", url);
                    ctx.startActivity(intent);
                }
            } else if (tag == TAG_IMAGE) {
                intent.putExtra("star_id", mStarInfo.id);
                intent.setClass(ctx, StarPageActivity.class);
                ctx.startActivity(intent);
            }
        }
    }
}
