// Stand-in for the Tencent Turing SDK's Bennet (private SDK, not served; used by the project's own pri_mini files): one response item: command, codes and data.
package com.tencent.turingfd.sdk.pri_mini;

public class Bennet extends ComaBerenices {
    public int cmd = 0;
    public int errCode = 0;
    public int subCode = 0;
    public byte[] data = null;

    @Override
    public void writeTo(Chamaeleon out) {
        out.write(cmd, 0);
        out.write(errCode, 1);
        out.write(subCode, 2);
        if (data != null) out.write(data, 3);
    }

    @Override
    public void readFrom(Cepheus in) {
        cmd = in.read(cmd, 0, false);
        errCode = in.read(errCode, 1, false);
        subCode = in.read(subCode, 2, false);
        data = in.read(data, 3, false);
    }
}
