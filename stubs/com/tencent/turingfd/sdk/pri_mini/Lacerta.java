// Stand-in for the Tencent Turing SDK's Lacerta (private SDK, not served; used by the project's own pri_mini files): receives touch samples.
package com.tencent.turingfd.sdk.pri_mini;

public interface Lacerta {
    void onSample(LeoMinor sample);
}
