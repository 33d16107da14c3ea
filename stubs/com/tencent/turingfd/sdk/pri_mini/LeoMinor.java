// Stand-in for the Tencent Turing SDK's LeoMinor (private SDK, not served; used by the project's own pri_mini files): one touch sample.
package com.tencent.turingfd.sdk.pri_mini;

public class LeoMinor {
    public int action;
    public float x;
    public float y;
    public float pressure;
    public float size;
    public int deviceId;
    public int toolType;
    public String tag;
}
