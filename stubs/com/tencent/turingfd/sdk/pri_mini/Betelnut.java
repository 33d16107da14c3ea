// Stand-in for the Tencent Turing SDK's Betelnut (private SDK, not served; used by the project's own pri_mini files): a response header: result code and flags (1: not compressed, 2: not encrypted).
package com.tencent.turingfd.sdk.pri_mini;

public class Betelnut extends ComaBerenices {
    public int result = 0;
    public int flags = 0;

    @Override
    public void writeTo(Chamaeleon out) {
        out.write(result, 0);
        out.write(flags, 1);
    }

    @Override
    public void readFrom(Cepheus in) {
        result = in.read(result, 0, false);
        flags = in.read(flags, 1, false);
    }
}
