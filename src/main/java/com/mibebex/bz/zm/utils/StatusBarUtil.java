/*
 * Draws the content under a transparent status bar. When a view is given, it also adds the status
 * bar height to that view's top margin, so the view starts below the bar.
 */
package com.mibebex.bz.zm.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Transparent status bar over the content. The view handed in, if any, moves down by the status
 * bar's height; null moves nothing.
 */
public class StatusBarUtil {

    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and the bar-background flag set, because
        // setStatusBarColor only takes effect in that state.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The layout flags let the content extend under the status bar while the stable insets
        // stay the same.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (needOffsetView != null) {
            // The status bar height is read from the system dimension resource.
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // The view must have margin layout parameters for this cast to hold.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // The height is added to the existing margin, so every call moves the same view down
            // again, e.g. 16px becomes 16px plus the bar height.
            lp.topMargin += activity.getResources().getDimensionPixelSize(id);
            needOffsetView.setLayoutParams(lp);
        }
    }

    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        // Fragments get the same effect on their host activity's window.
        setTransparentForImageView(activity, needOffsetView);
    }
}
