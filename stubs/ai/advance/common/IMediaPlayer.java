// Stand-in for Advance.ai liveness SDK's IMediaPlayer (private SDK, not served): the global sound-enabled flag.
package ai.advance.common;

public final class IMediaPlayer {
    private static boolean playEnable = true;

    private IMediaPlayer() { }

    public static boolean isPlayEnable() { return playEnable; }

    public static void setPlayEnable(boolean enable) { playEnable = enable; }
}
