/*
 * Converts between dp and pixels by scaling with densityDpi divided by the default density of 160.
 */
package com.cyradex.ads.util

import android.content.Context
import android.util.DisplayMetrics

/**
 * For example, 10 dp at 480 dpi gives 10 × 3 = 30 px.
 */
fun convertDpToPixel(dp: Float, context: Context): Float {
    return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun convertPixelsToDp(px: Float, context: Context): Float {
    return px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}
