// Stand-in for the Tencent Turing SDK's GestureEventListener (private SDK, not served; used by the project's own pri_mini files): receives gesture events by key.
package com.tencent.turingfd.sdk.pri_mini;

public interface GestureEventListener {
    void onEvent(String key);
}
