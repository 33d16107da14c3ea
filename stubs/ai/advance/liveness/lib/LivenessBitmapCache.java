// Stand-in for Advance.ai liveness SDK's LivenessBitmapCache (private SDK, not served): holds the last failure message.
package ai.advance.liveness.lib;

public final class LivenessBitmapCache {
    private static String errorMsg;

    private LivenessBitmapCache() { }

    public static void setErrorMsg(String msg) { errorMsg = msg; }

    public static String getErrorMsg() { return errorMsg; }
}
