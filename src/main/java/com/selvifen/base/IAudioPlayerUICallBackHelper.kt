package com.selvifen.base

/** Marks the list item now playing (or paused) in the screen that started the player. */
interface IAudioPlayerUICallBackHelper {
    fun updateSelectedView(item: Any, isPlaying: Boolean)
}
