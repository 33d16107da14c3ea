// Stand-in for the Tencent Turing SDK's SessionCipher (private SDK, not served; used by the project's own pri_mini files): AES with the session key; null when it fails.
package com.tencent.turingfd.sdk.pri_mini;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class SessionCipher {
    private SessionCipher() { }

    public static byte[] encrypt(byte[] data, byte[] key) { return run(Cipher.ENCRYPT_MODE, data, key); }

    public static byte[] decrypt(byte[] data, byte[] key) { return run(Cipher.DECRYPT_MODE, data, key); }

    private static byte[] run(int mode, byte[] data, byte[] key) {
        if (data == null || key == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
