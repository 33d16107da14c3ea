/*
 * Creates and holds the session key used to encrypt requests. generateKey takes a random session
 * key from Cranberry and encrypts its bytes with an RSA public key stored as Base64. It then packs
 * a blob of key version, encrypted key and key id, and caches the result as a Bryony with version
 * 1 and no ticket. Callers lock on the Draco instance while they read or replace cachedKey.
 */
package com.tencent.turingfd.sdk.pri_mini;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class Draco {

    public final CipherHelper helper = new CipherHelper();
    public final CipherHelper activeHelper = helper;
    public Bryony cachedKey = null;

    public final void generateKey() {
        this.activeHelper.getClass();
        // The decoded bytes are parsed below as an X.509-encoded RSA public key.
        byte[] publicKeyBytes = Base64Util.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDAlziWKDUmUdkDq9r6lYrmX6/hlSZWpCVyPTFzaTBy/X4Jrv9/nOFq/43QR5NSvXTHjYwI5phviybZBHDaXVv5OYrxyjEAj6koZEVz65ZV7Oy6vSaTsyq9HVogzU2Vm14qUfiZbEMMttNMc6As8kZtzqWsuaTrC6+ObA3AJS9r0QIDAQAB");
        String sessionKey = Cranberry.randomKey();
        this.activeHelper.getClass();
        byte[] encryptedSessionKey = null;
        try {
            CipherHelper cipherHelper = this.activeHelper;
            byte[] sessionKeyBytes = Cranberry.toBytes(sessionKey);
            cipherHelper.getClass();
            try {
                PublicKey generatePublic = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKeyBytes));
                Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE, with PKCS#1 padding as named in the
                // transformation.
                instance.init(1, generatePublic);
                encryptedSessionKey = instance.doFinal(sessionKeyBytes);
            } catch (Exception unused) {
                // the key blob is then built without the encrypted session key
            }
            Chamaeleon chamaeleon = new Chamaeleon(128);
            chamaeleon.charset = "UTF-8";
            // Tag 0 holds the key version, tag 1 the encrypted key when encryption succeeded, and
            // tag 2 the key id string.
            chamaeleon.write(1, 0);
            if (encryptedSessionKey != null) {
                chamaeleon.write(encryptedSessionKey, 1);
            }
            chamaeleon.write("test_keyid", 2);
            byte[] keyBlob = chamaeleon.toByteArray();
            this.activeHelper.getClass();
            Bryony bryony = new Bryony(1, keyBlob, sessionKey, null, 0);
            synchronized (this) {
                this.cachedKey = bryony;
            }
        } catch (UnsupportedEncodingException unused2) {
        }
    }
}
