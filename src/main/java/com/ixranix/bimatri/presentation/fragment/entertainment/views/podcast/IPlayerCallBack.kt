/*
 * Listener for player events: progress with hour, minute and second strings, duration once ready,
 * completion, auto-pause and playing-state changes.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

interface IPlayerCallBack {
    fun updateProgress(
        progress: Int,
        hours: String,
        minutes: String,
        seconds: String
    )

    fun updateEndTimeWhenPlayerReady(
        duration: Long,
        hours: String,
        minutes: String,
        seconds: String
    )

    fun onCompletedPlaying()
    fun onAutoPaused()
    fun onIsPlayingChanged(isPlaying: Boolean)
}
