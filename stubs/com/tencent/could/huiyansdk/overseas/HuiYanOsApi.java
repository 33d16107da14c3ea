// Stand-in for Tencent HuiYan face SDK's HuiYanOsApi (private SDK, not served): liveness is not available, so every check reports onFail and never onSuccess.
package com.tencent.could.huiyansdk.overseas;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class HuiYanOsApi {
    /** The code every check fails with. */
    public static final int CODE_NOT_AVAILABLE = -1;

    private HuiYanOsApi() { }

    public static void init(Context context) { }

    public static void startHuiYanAuth(String appId, HuiYanOsConfig config, final HuiYanOsAuthCallBack callBack) {
        if (callBack == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                callBack.onFail(CODE_NOT_AVAILABLE, "liveness not available", "HuiYan SDK is not available in this build"));
    }

    public static void release() { }
}
