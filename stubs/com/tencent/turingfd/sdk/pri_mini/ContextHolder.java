// Stand-in for the Tencent Turing SDK's ContextHolder (private SDK, not served; used by the project's own pri_mini files): the application context the SDK works with.
package com.tencent.turingfd.sdk.pri_mini;

import android.content.Context;

public final class ContextHolder {
    public static Context context;

    private ContextHolder() { }
}
