package com.selvifen.base

/** Play state, length and position of the podcast player, for screens that show them. */
interface IPlayerProgress {
    fun onIsPlayingChanged(isPlaying: Boolean)
    fun updateEndTimeWhenPlayerReady(duration: Long)
    fun updateProgress(progress: Int)
}
