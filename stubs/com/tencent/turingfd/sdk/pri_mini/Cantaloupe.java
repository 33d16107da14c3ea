// Stand-in for the Tencent Turing SDK's Cantaloupe (private SDK, not served; used by the project's own pri_mini files): the environment sent with each packet: SDK version, ticket and token.
package com.tencent.turingfd.sdk.pri_mini;

public class Cantaloupe extends ComaBerenices {
    public int sdkVersion = 0;
    public String ticket = null;
    public String token = null;

    @Override
    public void writeTo(Chamaeleon out) {
        out.write(sdkVersion, 0);
        if (ticket != null) out.write(ticket, 1);
        if (token != null) out.write(token, 2);
    }

    @Override
    public void readFrom(Cepheus in) {
        sdkVersion = in.read(sdkVersion, 0, false);
        ticket = in.read(ticket, 1, false);
        token = in.read(token, 2, false);
    }
}
