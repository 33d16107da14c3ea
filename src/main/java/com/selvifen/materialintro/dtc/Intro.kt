/*
 * Holds the settings for one intro tooltip step: the text it shows, flags for which buttons
 * appear, where it sits relative to the target, the highlight shape and the indicator position. It
 * has no logic beyond two explicit setters and a text dump. Every flag starts false except
 * isPaddingAvailable, which starts true.
 */
package com.selvifen.materialintro.dtc

import com.selvifen.materialintro.view.MaterialIntroView

/**
 * Class for work with Intro object
 *
 */
class Intro {

    /**
     * counter text
     */
    var counter: String? = null

    /**
     * tooltip title
     */
    var title: String? = null

    /**
     * tooltip description
     */
    var description: String? = null

    var isIgnoreSkip: Boolean = false

    var hideNextButton: Boolean = false

    var hideskip: Boolean = false

    var showsecondskip: Boolean = false

    var showsecondskipEmptyView: Boolean = false

    /**
     * The JvmName renames the generated setter so it does not clash on the JVM with the explicit
     * setShowIntroAtTop(Boolean) below.
     */
    @set:JvmName("showIntroAtTopValue")
    var showIntroAtTop: Boolean = false

    fun setShowIntroAtTop(showAtTop: Boolean) {
        showIntroAtTop = showAtTop
    }

    /**
     * Takes a non-null Int, so only a direct property assignment can put topMargin back to null.
     */
    fun setTopMargin(margin: Int) {
        topMargin = margin
    }

    var showIntroAtTopMargin: Boolean = false

    /**
     * Null until a margin is set.
     */
    var topMargin: Int? = null

    var indicatorPositionX: Int=0

    var indicatorPositionY: Int=0

    var isPaddingAvailable: Boolean = true


    /**
     * view type
     */
    var viewType: MaterialIntroView.ViewType = MaterialIntroView.ViewType.RECTANGLE

    /**
     * background type
     */
    var backgroundType: Int = 1

    var showIntroAtBottom: Boolean = false

    var showIntroAboveView: Boolean = false

    var showIntroWithBottomExtraSpacing : Boolean = false

    var showIntroTopAdjustView : Boolean = false


    /**
     * The showsecondskipEmptyView value is labelled showsecondskip1. topMargin and the bottom,
     * above-view, extra-spacing and top-adjust flags are not printed.
     */
    override fun toString(): String {
        return "Intro(counter=$counter, title=$title, description=$description, " +
                "isIgnoreSkip=$isIgnoreSkip, isPaddingAvailable=$isPaddingAvailable, " +
                "viewType=$viewType, backgroundType=$backgroundType," +
                " showsecondskip=$showsecondskip,showsecondskip1=$showsecondskipEmptyView," +
                " showIntroAtTop=$showIntroAtTop,hidenextButton=$hideNextButton,hideskip=$hideskip," +
                "showIntroAtTopMargin=$showIntroAtTopMargin,indicatorPositionX=$indicatorPositionX," +
                "indicatorPositionY=$indicatorPositionY" +
                ")"
    }
}
