/*
 * Loads a fixed set of font typefaces from resources when an instance is built and maps integer
 * codes to them. A lazily created shared instance is reused for all later calls. With a null
 * context every typeface is null, and because getInstance only builds the instance once, a first
 * call with null leaves the shared instance with null fonts for good.
 */
package com.selvifen.utils.common

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.selvifen.utils.R

class AppFonts(context: Context?) {
    /**
     * All fonts load eagerly in the constructor, not on first use.
     */
    private val mNotoscanBold: Typeface? = context?.let { ResourcesCompat.getFont(it, R.font.notosans_bold) }
    val notosanRegular: Typeface? = context?.let { ResourcesCompat.getFont(it, R.font.notosans_regular) }
    val ooredooHeavy: Typeface? = context?.let { ResourcesCompat.getFont(it, R.font.ooredoo_heavy) }
    val notosanBoldItalic: Typeface? = context?.let { ResourcesCompat.getFont(it, R.font.notosans_bolditalic) }
    val notosanItalic: Typeface? = context?.let { ResourcesCompat.getFont(it, R.font.notosans_italic)}
    val notosanLight: Typeface? = context?.let { ResourcesCompat.getFont(it, R.font.notosans_light) }
    val notosanLightItalic: Typeface? = context?.let { ResourcesCompat.getFont(it, R.font.notosans_lightitalic) }

    fun getNotosanBold(): Typeface? {
        return mNotoscanBold;
    }
    fun getDefault(): Typeface? {
        return notosanRegular;
    }

    /**
     * Codes 1 to 7 select a specific font; any other value, such as 0 or 8, falls back to the
     * regular font.
     */
    fun getTypeface(typeface: Int): Typeface?{
        return when(typeface){
            1->notosanRegular
            2->getNotosanBold()
            3->notosanBoldItalic
            4->notosanItalic
            5->notosanLight
            6->notosanLightItalic
            7->ooredooHeavy
            else->getDefault()
        }
    }
    companion object {
        var instance: AppFonts? = null
        /**
         * Only the first caller's context is used; contexts passed on later calls are ignored.
         */
        fun getInstance(context: Context?): AppFonts {
            if (instance == null) {
                instance =
                        AppFonts(context)
            }
            return instance as AppFonts
        }
    }
}
