/*
 * Builds GradientDrawable backgrounds from colour strings, with corner radii scaled to screen
 * density. colors turns a string into colour ints, build makes the fill, and each public method
 * adds its own orientation and corners. The methods that take a colour string return null instead
 * of a drawable when no colour can be read from it.
 */
package com.selvifen.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Card and button backgrounds built from server colours ("#A" or gradients "#A-#B", also comma-separated). */
object DrawableUtils {

    /**
     * Splits on both "-" and ",", trims each part and drops empty ones, so "#FF0000 - #0000FF,"
     * gives two colours. A null string or one with no parts gives null through takeIf. A part that
     * Color.parseColor rejects also gives null, after logging.
     */
    private fun colors(value: String?): IntArray? = try {
        value?.split("-", ",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.map { Color.parseColor(it) }
            ?.takeIf { it.isNotEmpty() }?.toIntArray()
    } catch (e: IllegalArgumentException) {
        TraceUtils.logException(e)
        null
    }

    /**
     * One colour gives a solid fill, so orientation has no visible effect. Two or more colours
     * give a gradient along orientation, from first to last.
     */
    private fun build(colors: IntArray, orientation: GradientDrawable.Orientation): GradientDrawable =
        GradientDrawable().apply {
            this.orientation = orientation
            if (colors.size == 1) setColor(colors[0]) else this.colors = colors
        }

    /**
     * 10 dp in pixels, for example 20 px at density 2.0. With no context or metrics it falls back
     * to 10 px.
     */
    private fun radius(context: Context?) = 10 * (context?.resources?.displayMetrics?.density ?: 1f)

    /** Default card background of a contextual alert without its own colour. */
    @JvmStatic
    fun getContextualBg(context: Context, rule: String?): Drawable =
        build(intArrayOf(Color.WHITE), GradientDrawable.Orientation.TOP_BOTTOM).apply { cornerRadius = radius(context) }

    /** Alert card in [color]: rounded top corners, bottom corners rounded by [bottomRadius] (0 when the action row shows). */
    @JvmStatic
    @JvmOverloads
    fun getContextualBgByColor(context: Context, color: String?, bottomRadius: Float = 0f): Drawable? {
        val c = colors(color) ?: return null
        val r = radius(context)
        // cornerRadii takes x,y pairs for top-left, top-right, bottom-right and bottom-left. The
        // top two corners get r, and the bottom two get bottomRadius, which is used as raw pixels
        // and not scaled.
        return build(c, GradientDrawable.Orientation.LEFT_RIGHT).apply {
            cornerRadii = floatArrayOf(r, r, r, r, bottomRadius, bottomRadius, bottomRadius, bottomRadius)
        }
    }

    /**
     * Returns a left-to-right gradient with all corners rounded, or null when color has no
     * readable colour.
     */
    @JvmStatic
    fun getRoundedCornersLRDrawable(context: Context, color: String?): Drawable? =
        colors(color)?.let { build(it, GradientDrawable.Orientation.LEFT_RIGHT).apply { cornerRadius = radius(context) } }

    /**
     * Same as the method above, but the gradient runs top to bottom.
     */
    @JvmStatic
    fun getUserConsentBgByColor(context: Context, color: String?): Drawable? =
        colors(color)?.let { build(it, GradientDrawable.Orientation.TOP_BOTTOM).apply { cornerRadius = radius(context) } }

    /**
     * Has no corner radius, so it needs no context.
     */
    @JvmStatic
    fun getBestDealsDrawable(color: String?): Drawable? =
        colors(color)?.let { build(it, GradientDrawable.Orientation.TOP_BOTTOM) }

    /** Pill-shaped white button background. */
    @JvmStatic
    fun getButtonRoundedDrawable(context: Context): Drawable =
        build(intArrayOf(Color.WHITE), GradientDrawable.Orientation.TOP_BOTTOM).apply { cornerRadius = 4 * radius(context) }
}
