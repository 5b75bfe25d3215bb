package com.meltevik.android.utils.mine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Circular reveal of a view from (and back into) a circle of startRadius at its centre
 * (Android 5.0 and up).
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ViewAnimUtils {
    private static final long DURATION = 300;

    public interface OnRevealAnimationListener {
        void onRevealHide();

        void onRevealShow();
    }

    /**
     * Grows the view out of the circle, filled with the colour resource, then reports onRevealShow.
     */
    public static void animateRevealShow(Context context, final View view, int startRadius, int color,
                                         final OnRevealAnimationListener listener) {
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;
        float finalRadius = (float) Math.hypot(cx, cy);
        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius, finalRadius);
        view.setBackgroundColor(ContextCompat.getColor(context, color));
        view.setVisibility(View.VISIBLE);
        anim.setDuration(DURATION);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onRevealShow();
            }
        });
        anim.start();
    }

    /**
     * Shrinks the view, filled with the colour resource, back into the circle, hides it, then
     * reports onRevealHide.
     */
    public static void animateRevealHide(Context context, final View view, int startRadius, int color,
                                         final OnRevealAnimationListener listener) {
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;
        float initialRadius = (float) Math.hypot(cx, cy);
        Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, initialRadius, startRadius);
        view.setBackgroundColor(ContextCompat.getColor(context, color));
        anim.setDuration(DURATION);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
                listener.onRevealHide();
            }
        });
        anim.start();
    }
}
