// Stand-in for the Tencent Turing SDK's Bootes (private SDK, not served; used by the project's own pri_mini files): decides whether a failed result is sent again.
package com.tencent.turingfd.sdk.pri_mini;

public interface Bootes {
    boolean shouldRetry(Olive olive);
}
