// Stand-in for the Tencent Turing SDK's Base64Util (private SDK, not served; used by the project's own pri_mini files): Base64 decoding.
package com.tencent.turingfd.sdk.pri_mini;

import android.util.Base64;

public final class Base64Util {
    private Base64Util() { }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
