// Stand-in for the Tencent Turing SDK's Bilberry (private SDK, not served; used by the project's own pri_mini files): a response: header, body and optional ticket data.
package com.tencent.turingfd.sdk.pri_mini;

public class Bilberry extends ComaBerenices {
    public Betelnut header = null;
    public byte[] body = null;
    public byte[] ticketData = null;

    @Override
    public void writeTo(Chamaeleon out) {
        if (header != null) out.write(Crux.encode(header), 0);
        if (body != null) out.write(body, 1);
        if (ticketData != null) out.write(ticketData, 2);
    }

    @Override
    public void readFrom(Cepheus in) {
        byte[] headerBytes = in.read((byte[]) null, 0, false);
        header = headerBytes == null ? null : (Betelnut) Crux.decode(headerBytes, new Betelnut());
        body = in.read(body, 1, false);
        ticketData = in.read(ticketData, 2, false);
    }
}
