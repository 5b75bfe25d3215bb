package com.meltevik.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltevik.android.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Shared helpers of both app versions: sizes, plain text views, toasts, money text, network state,
 * assets, and the picture work of the avatar upload.
 */
public class Utils {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A plain TextView with the given text, colour and text size in sp.
     */
    public static TextView getTextView(Context context, String text, int color, float sp) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return textView;
    }

    public static TextView getTextView(Context context, int resId, int color, float sp) {
        return getTextView(context, context.getString(resId), color, sp);
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fen to yuan with two decimals and a '.' whatever the locale, so the text can go back through
     * Float.parseFloat: 12345 gives "123.45", -5 gives "-0.05".
     */
    public static String formatMoney(int fen) {
        long abs = Math.abs((long) fen);
        long cents = abs % 100;
        return (fen < 0 ? "-" : "") + (abs / 100) + (cents < 10 ? ".0" : ".") + cents;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The whole asset as UTF-8 text; "" when it can't be read.
     */
    public static String readFromAssets(Context context, String name) {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(name), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Scales the picture down to at most maxWidth pixels wide and writes it as a JPEG into the temp
     * cache dir. Returns that file's path, or the given path when the picture can't be decoded or
     * written.
     */
    public static String adjustPictureSize(String path, int maxWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        if (bitmap.getWidth() > maxWidth) {
            int height = bitmap.getHeight() * maxWidth / bitmap.getWidth();
            bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, height, true);
        }
        File out = new File(DirectoryUtils.getTempCacheDir(), "upload.jpg");
        try {
            FileOutputStream fos = new FileOutputStream(out);
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            if (!written) {
                return path;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
        return out.getAbsolutePath();
    }

    /**
     * Shows the local picture in the view, decoded no larger than needed for px pixels.
     */
    public static void setPreview(String path, ImageView imageView, int px) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= px) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }

    /**
     * Adds a tappable row to a bottom sheet: the text, padded, tagged with what it stands for and
     * reporting to the listener.
     */
    public static TextView addSheetRow(LinearLayout sheet, String text, Object tag, View.OnClickListener listener) {
        int pad = dp2px(sheet.getContext(), 15);
        TextView row = getTextView(sheet.getContext(), text, 0xff333333, 15f);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setTag(tag);
        row.setOnClickListener(listener);
        sheet.addView(row, new LinearLayout.LayoutParams(-1, -2));
        return row;
    }

    /**
     * Adds the 取消 (btn_cancel) and 确定 (btn_confirm) row under a dialog's content, both reporting
     * to the listener.
     */
    public static void addCancelConfirm(LinearLayout layout, int topPad, View.OnClickListener listener) {
        Context context = layout.getContext();
        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, topPad, 0, 0);
        LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(0, -2, 1);
        TextView cancel = getTextView(context, R.string.cancel, 0xff999999, 15f);
        cancel.setId(R.id.btn_cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(listener);
        buttons.addView(cancel, blp);
        TextView confirm = getTextView(context, R.string.confirm, 0xff5783e7, 15f);
        confirm.setId(R.id.btn_confirm);
        confirm.setGravity(Gravity.CENTER);
        confirm.setOnClickListener(listener);
        buttons.addView(confirm, blp);
        layout.addView(buttons);
    }
}
