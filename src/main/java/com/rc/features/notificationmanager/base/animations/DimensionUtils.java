package com.rc.features.notificationmanager.base.animations;

import android.content.res.Resources;

/**
 * Unlike dpToPx, no 0.5 is added: 14sp at scaledDensity 2.625 gives 36.75.
 */
public abstract class DimensionUtils {

    // Adds 0.5 so that a later cast to int rounds to the nearest pixel.
    public static float dpToPx(Resources resources, float dp) {
        return dp * resources.getDisplayMetrics().density + 0.5F;
    }

    public static float spToPx(Resources resources, float sp) {
        return sp * resources.getDisplayMetrics().scaledDensity;
    }
}
