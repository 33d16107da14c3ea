// Stand-in for the Tencent Turing SDK's Cranberry (private SDK, not served; used by the project's own pri_mini files): random session keys and their bytes.
package com.tencent.turingfd.sdk.pri_mini;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

public final class Cranberry {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Cranberry() { }

    /** 16 random hex characters. */
    public static String randomKey() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) sb.append(Character.forDigit(RANDOM.nextInt(16), 16));
        return sb.toString();
    }

    public static byte[] toBytes(String key) throws UnsupportedEncodingException {
        return key.getBytes("UTF-8");
    }
}
