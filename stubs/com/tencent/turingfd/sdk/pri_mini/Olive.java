// Stand-in for the Tencent Turing SDK's Olive (private SDK, not served; used by the project's own pri_mini files): the result of one backend request: error code, data and the server's own codes.
package com.tencent.turingfd.sdk.pri_mini;

public final class Olive {
    public final int errorCode;
    public final byte[] data;
    public final int serverCode;
    public final int serverSubCode;

    public Olive(Builder builder) {
        this.errorCode = builder.errorCode;
        this.data = builder.data;
        this.serverCode = builder.serverCode;
        this.serverSubCode = builder.serverSubCode;
    }

    public static Olive fromError(int errorCode) {
        Builder builder = new Builder();
        builder.errorCode = errorCode;
        return new Olive(builder);
    }

    public boolean isSuccess() { return errorCode == 0; }

    public static final class Builder {
        public int errorCode;
        public byte[] data;
        public int serverCode;
        public int serverSubCode;
    }
}
