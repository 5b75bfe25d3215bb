package com.meltevik.android.utils.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Environment;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Text drawn onto a picture, and pictures saved to the phone's gallery.
 */
public class DrawTextUtil {

    /**
     * Returns a copy of the bitmap with the text centred horizontally, its top topDp dp from the top
     * of the picture. sizeDp is the text size in dp.
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap bitmap, String text, int sizeDp, int color, int topDp) {
        float density = context.getResources().getDisplayMetrics().density;
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(sizeDp * density);
        float x = (result.getWidth() - paint.measureText(text)) / 2;
        float baseline = topDp * density - paint.ascent();
        new Canvas(result).drawText(text, x, baseline, paint);
        return result;
    }

    /**
     * Writes the bitmap as a JPEG into the public Pictures folder, has the media scanner add it to
     * the gallery and tells the user. Needs the storage permission.
     */
    public static boolean saveBmp2Gallery(Context context, Bitmap bitmap, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toasty.normal(context, "保存失败").show();
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        Toasty.normal(context, "图片已保存到相册").show();
        return true;
    }
}
