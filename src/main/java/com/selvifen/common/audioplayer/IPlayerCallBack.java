/*
 * Callback contract through which a player reports playing-state changes, progress, its duration
 * once ready, completion and automatic pauses.
 */
package com.selvifen.common.audioplayer;

import org.jetbrains.annotations.NotNull;

public interface IPlayerCallBack {
    void onIsPlayingChanged(boolean playing);

    void updateProgress(int progress, @NotNull String progressTime, @NotNull String endTime, @NotNull String durationTimeText);

    void updateEndTimeWhenPlayerReady(long duration, @NotNull String endTime, @NotNull String endTimeText, @NotNull String durationTimeText);

    void onCompletedPlaying();

    void onAutoPaused();
}
