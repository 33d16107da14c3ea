/*
 * Wraps the swipe-left display object that Gson reads from the myim3_swipe_left key.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class GameSwipeLeftData(
    @SerializedName("myim3_swipe_left")
    val myim3SwipeLeft: GameLeftSwipeDisplayObject?
)
