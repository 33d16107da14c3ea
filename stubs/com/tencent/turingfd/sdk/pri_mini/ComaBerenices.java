// Stand-in for the Tencent Turing SDK's ComaBerenices (private SDK, not served; used by the project's own pri_mini files): a struct that writes its fields to a Chamaeleon and reads them back from a Cepheus.
package com.tencent.turingfd.sdk.pri_mini;

public abstract class ComaBerenices {
    public abstract void writeTo(Chamaeleon out);

    public abstract void readFrom(Cepheus in);
}
