package com.ixranix.bimatri.external.enums

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** The entertainment hub's content types; position is the tab index in the hub (HEALTH has no tab). */
enum class EntertainmentType(val position: Int, private val listColors: IntArray) {
    GAMES(0, intArrayOf(Color.parseColor("#3F51B5"), Color.parseColor("#1A237E"))),
    MOVIES(1, intArrayOf(Color.parseColor("#E91E63"), Color.parseColor("#880E4F"))),
    PODCAST(2, intArrayOf(Color.parseColor("#9C27B0"), Color.parseColor("#4A148C"))),
    NEWS(3, intArrayOf(Color.parseColor("#2196F3"), Color.parseColor("#0D47A1"))),
    BIMATV(4, intArrayOf(Color.parseColor("#FF9800"), Color.parseColor("#E65100"))),
    HEALTH(5, intArrayOf(Color.parseColor("#4CAF50"), Color.parseColor("#1B5E20")));

    /** The type's name in share links and analytics events, e.g. "movies". */
    val displayName: String get() = name.lowercase()

    companion object {
        fun getType(position: Int) = values().firstOrNull { it.position == position } ?: GAMES
        fun getNameByPosition(position: Int) = getType(position).name
        /** Header background of a content list of [type]. */
        fun getListBackground(type: EntertainmentType): Drawable =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, type.listColors)
    }
}

fun EntertainmentType.getPosition() = position
