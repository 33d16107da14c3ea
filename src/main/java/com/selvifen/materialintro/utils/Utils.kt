/*
 * Converts dp to pixels with the system display density and drops the fraction.
 */
package com.selvifen.materialintro.utils

import android.content.res.Resources

object Utils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
