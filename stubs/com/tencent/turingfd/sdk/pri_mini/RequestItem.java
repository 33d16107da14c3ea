// Stand-in for the Tencent Turing SDK's RequestItem (private SDK, not served; used by the project's own pri_mini files): one request item.
package com.tencent.turingfd.sdk.pri_mini;

public class RequestItem extends ComaBerenices {
    public int seqNo = 0;
    public int cmd = 0;
    public int status = 0;
    public int reserved = 0;
    public byte[] body = null;

    @Override
    public void writeTo(Chamaeleon out) {
        out.write(seqNo, 0);
        out.write(cmd, 1);
        out.write(status, 2);
        out.write(reserved, 3);
        if (body != null) out.write(body, 4);
    }

    @Override
    public void readFrom(Cepheus in) {
        seqNo = in.read(seqNo, 0, false);
        cmd = in.read(cmd, 1, false);
        status = in.read(status, 2, false);
        reserved = in.read(reserved, 3, false);
        body = in.read(body, 4, false);
    }
}
