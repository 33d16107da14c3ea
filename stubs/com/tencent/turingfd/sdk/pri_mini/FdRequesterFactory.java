// Stand-in for the Tencent Turing SDK's FdRequesterFactory (private SDK, not served; used by the project's own pri_mini files): hands out the shared requester.
package com.tencent.turingfd.sdk.pri_mini;

public interface FdRequesterFactory {
    Object get();
}
