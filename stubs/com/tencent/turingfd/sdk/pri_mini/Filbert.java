// Stand-in for the Tencent Turing SDK's Filbert (private SDK, not served; used by the project's own pri_mini files): one touch point of a gesture.
package com.tencent.turingfd.sdk.pri_mini;

public class Filbert extends ComaBerenices {
    public int action = 0;
    public float x = 0f;
    public float y = 0f;
    public float pressure = 0f;
    public float size = 0f;

    @Override
    public void writeTo(Chamaeleon out) {
        out.write(action, 0);
        out.write(Float.floatToIntBits(x), 1);
        out.write(Float.floatToIntBits(y), 2);
        out.write(Float.floatToIntBits(pressure), 3);
        out.write(Float.floatToIntBits(size), 4);
    }

    @Override
    public void readFrom(Cepheus in) {
        action = in.read(action, 0, false);
        x = Float.intBitsToFloat(in.read(Float.floatToIntBits(x), 1, false));
        y = Float.intBitsToFloat(in.read(Float.floatToIntBits(y), 2, false));
        pressure = Float.intBitsToFloat(in.read(Float.floatToIntBits(pressure), 3, false));
        size = Float.intBitsToFloat(in.read(Float.floatToIntBits(size), 4, false));
    }
}
