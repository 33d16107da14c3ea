// Stand-in for the Tencent Turing SDK's GestureMonitorFactory (private SDK, not served; used by the project's own pri_mini files): hands out the shared gesture monitor.
package com.tencent.turingfd.sdk.pri_mini;

public interface GestureMonitorFactory {
    Object get();
}
