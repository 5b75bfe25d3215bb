/*
 * Placeholder view: a frame with a background colour that holds a horizontally centred column,
 * with an image above a grey line of text. Every constructor ends in init, which builds this
 * layout once and keeps references to the image and text views. setInfo then fills both of them
 * from resource ids.
 */
package com.meltevik.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevik.android.R;

public class EmptyView extends FrameLayout {
    private ImageView imageView;
    private TextView textView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {

        setBackgroundColor(getResources().getColor(R.color.background));

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        // Offsets the column from the top by Utils.dp2px(context, 130); the image size and the gap
        // below it use the same conversion.
        lp.topMargin = Utils.dp2px(context, 130);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(linearLayout, lp);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(Utils.dp2px(context, 90), Utils.dp2px(context, 90));
        imageView = new ImageView(context);
        linearLayout.addView(imageView, lp2);

        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp3.topMargin = Utils.dp2px(context, 10);
        // The text starts empty, in colour 0xff999999 at size 16, until setInfo sets it.
        textView = Utils.getTextView(context, "", 0xff999999, 16);
        linearLayout.addView(textView, lp3);
    }

    /**
     * Both arguments are resource ids; textSrc goes to TextView.setText(int), which looks up a
     * string resource rather than printing the number.
     */
    public void setInfo(int imageSrc, int textSrc) {

        imageView.setImageResource(imageSrc);
        textView.setText(textSrc);
    }
}
