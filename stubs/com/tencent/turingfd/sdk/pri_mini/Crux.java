// Stand-in for the Tencent Turing SDK's Crux (private SDK, not served; used by the project's own pri_mini files): encodes a struct to bytes and decodes bytes into a struct template (null when they do not decode).
package com.tencent.turingfd.sdk.pri_mini;

public final class Crux {
    private Crux() { }

    public static byte[] encode(ComaBerenices struct) {
        Chamaeleon out = new Chamaeleon(128);
        out.charset = "UTF-8";
        if (struct != null) struct.writeTo(out);
        return out.toByteArray();
    }

    public static ComaBerenices decode(byte[] data, ComaBerenices template) {
        if (data == null || template == null) return null;
        try {
            template.readFrom(new Cepheus(data));
            return template;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
