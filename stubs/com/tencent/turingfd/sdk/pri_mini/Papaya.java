// Stand-in for the Tencent Turing SDK's Papaya (private SDK, not served; used by the project's own pri_mini files): receives recognised gestures.
package com.tencent.turingfd.sdk.pri_mini;

public interface Papaya {
    void onGesture(String key, int type, int eventType, Durian durian);
}
