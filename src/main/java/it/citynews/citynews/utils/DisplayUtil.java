/*
 * Scales dp by screen density and rounds to the nearest pixel: 3 dp at density 2.625 gives 7.875,
 * so 8 px.
 */
package it.citynews.citynews.utils;

import android.content.Context;

/**
 * Converts display units.
 */
public final class DisplayUtil
{
    public static int dpToPx(final Context context, final int dp)
    {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
