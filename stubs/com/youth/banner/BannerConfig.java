/*
 * Stand-in for banner 1.4.x's constants: the indicator style and its gravity.
 */
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = Gravity.CENTER_HORIZONTAL;
}
