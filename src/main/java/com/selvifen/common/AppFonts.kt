/*
 * Loads a fixed set of typefaces from font resources and hands them out through getters. When
 * CommonAppUtils.isBima() is true, the regular, bold, light and heavy getters return the helvetica
 * faces instead of the notosan or ooredooHeavy ones. The italic getters and getDefault() never
 * switch. The companion keeps one shared instance, made by the first getInstance(context) call,
 * and getTypeface(position) maps a numeric style code onto the same getters.
 */
package com.selvifen.common

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

class AppFonts(context: Context?) {
    private var mNotoscanBold: Typeface? = null
    private var notosanRegular: Typeface? = null
    /**
     * The JvmName keeps this property's generated getter from clashing with the getOoredooHeavy()
     * function below, which would have the same JVM signature.
     */
    @get:JvmName("ooredooHeavyValue")
    var ooredooHeavy: Typeface? = null
        private set
    private var notosanBoldItalic: Typeface? = null
    private var notosanItalic: Typeface? = null
    private var notosanLight: Typeface? = null
    private var notosanLightItalic: Typeface? = null
    private var helveticaBold: Typeface? = null
    private var helveticaLight: Typeface? = null
    private var helveticaRegular: Typeface? = null

    init {
        // With a null context nothing is loaded, so every field stays null and every getter,
        // getTypeface included, returns null.
        if (context != null) {
            mNotoscanBold = ResourcesCompat.getFont(context, R.font.notosans_bold)
            notosanRegular = ResourcesCompat.getFont(context, R.font.notosans_regular)
            ooredooHeavy = ResourcesCompat.getFont(context, R.font.ooredoo_heavy)
            notosanBoldItalic = ResourcesCompat.getFont(context, R.font.notosans_bolditalic)
            notosanItalic = ResourcesCompat.getFont(context, R.font.notosans_italic)
            notosanLight = ResourcesCompat.getFont(context, R.font.notosans_light)
            notosanLightItalic = ResourcesCompat.getFont(context, R.font.notosans_lightitalic)

            helveticaBold = ResourcesCompat.getFont(context, R.font.helvetica_neue_bold)
            helveticaLight = ResourcesCompat.getFont(context, R.font.helvetica_neue_light)
            helveticaRegular = ResourcesCompat.getFont(context, R.font.helvetica_neue_regular)
        }
    }

    companion object {
        /**
         * Its JVM getter is getInstance(), which is why the no-argument accessor below carries a
         * different JVM name.
         */
        var instance: AppFonts? = null

        /**
         * Only the first call's context is used. Later calls return the same object whatever
         * context they pass, so a first call with null leaves the shared instance without fonts.
         */
        fun getInstance(context: Context?): AppFonts {
            if (instance == null) {
                instance = AppFonts(context)
            }
            return instance!!
        }

        /** The instance made earlier by getInstance(context), or null before that. */
        @JvmName("currentInstance")
        fun getInstance(): AppFonts? = instance
    }

    fun getNotosanRegular(): Typeface? {
        return if (CommonAppUtils.isBima()) {
            helveticaRegular
        } else {
            notosanRegular
        }
    }

    fun getNotosanBold(): Typeface? {
        return if (CommonAppUtils.isBima()) {
            helveticaBold
        } else {
            mNotoscanBold
        }
    }

    fun getNotosanBoldItalic(): Typeface? {
        return notosanBoldItalic
    }

    fun getNotosanItalic(): Typeface? {
        return notosanItalic
    }

    fun getNotosanLight(): Typeface? {
        return if (CommonAppUtils.isBima()) {
            helveticaLight
        } else {
            notosanLight
        }
    }

    fun getDefault(): Typeface? {
        return notosanRegular
    }

    fun getNotosanLightItalic(): Typeface? {
        return notosanLightItalic
    }

    fun getOoredooHeavy(): Typeface? {
        return if (CommonAppUtils.isBima()) {
            helveticaBold
        } else {
            ooredooHeavy
        }
    }

    /**
     * Codes 1 to 7 pick a style. For example, 2 gives getNotosanBold(), which is helveticaBold
     * when isBima() is true. Codes 3, 4 and 6 return italic fields directly, and any other code,
     * such as 0, gives notosanRegular with no isBima() switch.
     */
    fun getTypeface(position: Int): Typeface? {
        return when (position) {
            1 -> getNotosanRegular()
            2 -> getNotosanBold()
            3 -> notosanBoldItalic
            4 -> notosanItalic
            5 -> getNotosanLight()
            6 -> notosanLightItalic
            7 -> getOoredooHeavy()
            else -> notosanRegular
        }
    }
}
