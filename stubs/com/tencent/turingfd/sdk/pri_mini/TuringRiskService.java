// Stand-in for the Tencent Turing SDK's TuringRiskService (private SDK, not served; used by the project's own pri_mini files): the device-risk request; with no Turing service behind it every request fails (non-zero code, empty token).
package com.tencent.turingfd.sdk.pri_mini;

import android.content.Context;

public final class TuringRiskService {
    /** The code every request fails with. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private TuringRiskService() { }

    public static RiskDetectResp reqRiskDetectV2(Context context) {
        return new RiskDetectResp(ERROR_NOT_AVAILABLE, "");
    }
}
