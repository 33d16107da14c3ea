package renvaro.sdk.lib.util;

import renvaro.sdk.lib.webview.util.SessionUtil;

/** Encryption of the values Preferences stores, under a fixed 16-byte key. */
public class SharePreference {
    public static final String KEYENC = "rnvPrefKey#2020!";

    public static String EncryptByteArray(byte[] data, String key) {
        return SessionUtil.encryptByteArray(data, key.getBytes());
    }

    public static byte[] decryptByteArray(String text, String key) {
        return SessionUtil.decryptByteArray(text, key.getBytes());
    }
}
