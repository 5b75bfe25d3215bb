/*
 * Builds styled text by joining two strings and applying a color, and in two methods also a text
 * size, to either the second part or the first part; it also checks a mobile number pattern. Each
 * color argument is passed through AppUtils.getColor before it is used.
 */
package com.meltevik.android.utils.mine;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class SpanUtils {

    /**
     * 设置文字颜色和字号（作用于str1部分）
     * @param str0
     * @param str1
     * @param color
     * @param size
     * @return
     */
    public static SpannableStringBuilder modColorAndSize(String str0,String str1, int color, int size) {
        String text = str0+str1;
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppUtils.getColor(color));
        // The span runs from the end of str0 to the end of the text, so with str0 "Total: " (7
        // chars) and str1 "12" only indices 7 to 9 are colored; EXCLUSIVE_EXCLUSIVE keeps text
        // later inserted at either edge unstyled.
        spannable.setSpan(colorSpan, str0.length(),text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The true flag makes size count in dip rather than pixels.
        AbsoluteSizeSpan absoluteSizeSpan=new AbsoluteSizeSpan(size,true);
        spannable.setSpan(absoluteSizeSpan, str0.length(),text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannable;
    }

    /**
     * 设置文字颜色（作用于str1部分）
     * @param str0
     * @param str1
     * @param color
     * @return
     */
    public static SpannableStringBuilder modColor(String str0,String str1, int color) {
        String text = str0+str1;
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppUtils.getColor(color));
        spannable.setSpan(colorSpan, str0.length(),text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannable;
    }

    /**
     * 设置文字颜色_前置
     * @param str0
     * @param str1
     * @param color
     * @return
     */
    public static SpannableStringBuilder modColorPre(String str0,String str1, int color) {
        String text = str0+str1;
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppUtils.getColor(color));
        // Styles indices 0 to str0.length(), the prefix, so an empty str0 gives an empty span and
        // no visible color.
        spannable.setSpan(colorSpan, 0,str0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * 设置文字颜色和字号_前置
     * @param str0
     * @param str1
     * @param color
     * @param size
     * @return
     */
    public static SpannableStringBuilder modColorAndSizePre(String str0,String str1, int color, int size) {
        String text = str0+str1;
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);


        ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppUtils.getColor(color));
        spannable.setSpan(colorSpan, 0,str0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan absoluteSizeSpan=new AbsoluteSizeSpan(size,true);
        // The size span covers the same prefix range as the color span above.
        spannable.setSpan(absoluteSizeSpan, 0,str0.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannable;
    }

    /**
     * Accepts exactly eleven digits, starting with 1 and then 3, 5, 6, 7 or 8, for example
     * 13800000000, because matches needs the whole string to fit; null or empty input returns
     * false before matches runs.
     */
    public static boolean isMobileNO(String mobiles) {
        String telRegex = "[1][35687]\\d{9}";//"[1]"代表第1位为数字1，"[35687]"代表第二位可以为3、5、6、8、7中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        return TextUtils.isEmpty(mobiles) ? false : mobiles.matches(telRegex);
    }

}
