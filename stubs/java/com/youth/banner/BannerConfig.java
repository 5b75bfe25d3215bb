/* Stand-in for youth Banner 1.4.x (com.youth.banner): only the members this app calls. */
package com.youth.banner;

/**
 * Indicator style and gravity values. The stand-in draws no indicator.
 */
public class BannerConfig {

    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
