/*
 * Gson wrapper pairing the playback speed and sleep menus; either one stays null when its key is
 * missing.
 */
package com.selvifen.datamodels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlayBlackSpeedObject(
    @SerializedName("playbackspeed")
    val playBackSpeed: CommonMenuListObject?,
    @SerializedName("playbacksleep")
    val playerSleepMode: CommonMenuListObject?
)
