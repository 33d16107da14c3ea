// Stand-in for the Tencent Turing SDK's Bagasse (private SDK, not served; used by the project's own pri_mini files): the token response.
package com.tencent.turingfd.sdk.pri_mini;

public class Bagasse extends ComaBerenices {
    public String token = null;

    @Override
    public void writeTo(Chamaeleon out) {
        if (token != null) out.write(token, 0);
    }

    @Override
    public void readFrom(Cepheus in) {
        token = in.read(token, 0, false);
    }
}
