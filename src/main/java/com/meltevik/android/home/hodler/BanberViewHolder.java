/*
 * Configures the Banner widget inside its item view whenever a row is bound, and acts as that
 * banner's click listener.
 */
package com.meltevik.android.home.hodler;

import android.view.View;

import com.meltevik.android.R;
import com.meltevik.android.home.HomeTypeAdapter;
import com.meltevik.android.home.homebean.BannerData;
import com.meltevik.android.widget.view.BannerGlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class BanberViewHolder extends BaseViewHolder<BannerData> implements OnBannerListener {
    public BanberViewHolder(View itemView) {
        super(itemView);
    }

    @Override

    public void setUpView(BannerData model, int position, HomeTypeAdapter adapter) {
        // The Banner is looked up by id through the base holder on each bind, then given a
        // Glide-based loader, the default transition and autoplay every 2000 ms before start is
        // called.
        Banner banner = (Banner) getView(R.id.home_banner);
        List<String> images = new ArrayList<>();
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        banner.start();
        banner.setOnBannerListener(this);

    }


    @Override
    public void OnBannerClick(int position) {

    }
}
