/*
 * Builds its layout in code: a VideoView centred in a FrameLayout, with system media controls,
 * playing the URL passed in the intent.
 */
package com.meltevik.android.home;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.meltevik.android.BaseActivity;

/**
 * Plays the video at the extra "video_url" full screen, without a title bar, with the system
 * media controls.
 */
public class VideoPlayActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHideTitle = true;
        mBackgroundColor = Color.BLACK;
        FrameLayout layout = new FrameLayout(this);
        VideoView videoView = new VideoView(this);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the video fills the width, keeps its own
        // height and sits in the vertical centre.
        layout.addView(videoView, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        setContentView(layout);

        videoView.setMediaController(new MediaController(this));
        // The caller must put the extra; no fallback URI is used here.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        // VideoView holds this request until the media is prepared, so calling it at once is
        // enough.
        videoView.start();
    }
}
