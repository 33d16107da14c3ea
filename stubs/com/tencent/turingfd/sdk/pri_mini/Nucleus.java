// Stand-in for the Tencent Turing SDK's Nucleus (private SDK, not served; used by the project's own pri_mini files): one request: command, body or struct to encode, expected response command and template, retry policy and callback.
package com.tencent.turingfd.sdk.pri_mini;

public final class Nucleus {
    public int cmd;
    public int respCmd;
    public byte[] body;
    public ComaBerenices request;
    public ComaBerenices responseTemplate;
    public Bootes retryPolicy;
    public Callback callback;

    public interface Callback {
        void onResult(Olive olive);
    }
}
