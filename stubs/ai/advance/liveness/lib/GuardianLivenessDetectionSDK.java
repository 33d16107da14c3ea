// Stand-in for Advance.ai liveness SDK's GuardianLivenessDetectionSDK (private SDK, not served): keeps the settings; no detection runs behind them.
package ai.advance.liveness.lib;

import android.app.Application;

public final class GuardianLivenessDetectionSDK {
    private static Market market;
    private static String ticket;
    private static int resultPictureSize;

    private GuardianLivenessDetectionSDK() { }

    public static void init(Application application, Market m) { market = m; }

    public static void setTicket(String t) { ticket = t; }

    public static void setResultPictureSize(int size) { resultPictureSize = size; }
}
