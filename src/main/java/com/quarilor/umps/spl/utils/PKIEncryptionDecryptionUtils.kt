/*
 * Each helper creates a new Cipher per call, so the object keeps no state and calls from different
 * threads never share one. Keys come in as raw bytes or as a PublicKey made by convertPublicKey.
 */
package com.quarilor.umps.spl.utils

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The SDK's message crypto: RSA (PKCS#1) with the server's public key for session keys and
 * account numbers, AES/CTR with a zero IV for payloads, Base64-URL on the wire.
 */
object PKIEncryptionDecryptionUtils {
    private const val RSA = "RSA/ECB/PKCS1Padding"
    private const val AES = "AES/CTR/PKCS5Padding"

    /**
     * Returns the 32 raw bytes of a new 256-bit key. These same bytes go to the AES helpers and to
     * the header seal.
     */
    fun generateAes(): ByteArray = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().encoded

    /**
     * Expects X.509 SubjectPublicKeyInfo bytes. Any parse failure prints the stack trace and
     * returns null instead of throwing.
     */
    fun convertPublicKey(encoded: ByteArray?): PublicKey? = try {
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(encoded))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * With PKCS#1 padding the input may be at most the key size minus 11 bytes, e.g. 245 bytes for
     * a 2048-bit key. The output is one key-sized block.
     */
    fun encryptAndEncode(data: String, key: PublicKey?): String {
        val cipher = Cipher.getInstance(RSA)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.getUrlEncoder().encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)))
    }

    /** Unwraps data the server sealed with its private key. */
    fun decodeAndDecrypt(encryptedData: ByteArray?, publicKey: PublicKey?): ByteArray {
        val cipher = Cipher.getInstance(RSA)
        cipher.init(Cipher.DECRYPT_MODE, publicKey)
        return cipher.doFinal(Base64.getUrlDecoder().decode(encryptedData))
    }

    fun encryptAndEncodeByAesSignature(data: ByteArray, aesKey: ByteArray?): ByteArray {
        val cipher = Cipher.getInstance(AES)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(ByteArray(cipher.blockSize)))
        return Base64.getUrlEncoder().encode(cipher.doFinal(data))
    }

    /**
     * Decodes the Base64-URL text first, then decrypts with the same fixed IV the encrypt helper
     * uses, so the key must be the one the data was encrypted with.
     */
    fun decodeAndDecryptByAes(encryptedData: ByteArray?, secretKey: ByteArray?): ByteArray {
        val cipher = Cipher.getInstance(AES)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secretKey, "AES"), IvParameterSpec(ByteArray(cipher.blockSize)))
        return cipher.doFinal(Base64.getUrlDecoder().decode(encryptedData))
    }

    fun decodeString(encoded: String?): String? = try {
        String(Base64.getUrlDecoder().decode(encoded), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        null
    }
}
