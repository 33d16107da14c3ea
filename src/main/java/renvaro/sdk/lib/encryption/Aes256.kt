package renvaro.sdk.lib.encryption

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES-256-CBC encryption with a passphrase, in the OpenSSL "Salted__" Base64 format (MD5 key derivation). */
object Aes256 {
    fun encrypt(plainText: String?, secret: String): String {
        val salt = ByteArray(8).also { SecureRandom().nextBytes(it) }
        val out = cipher(Cipher.ENCRYPT_MODE, secret, salt).doFinal(plainText.orEmpty().toByteArray(Charsets.UTF_8))
        return Base64.encodeToString("Salted__".toByteArray() + salt + out, Base64.NO_WRAP)
    }

    /**
     * Decodes nothing: the SDK's addresses stay encrypted in BuildConfig, and the renvaro.server setting
     * (RetroService.server) points the SDK at a server instead.
     */
    @Suppress("UNUSED_PARAMETER")
    fun decrypt(cipherText: String, secret: String): String = ""

    private fun cipher(mode: Int, secret: String, salt: ByteArray): Cipher {
        val md5 = MessageDigest.getInstance("MD5")
        var keyIv = ByteArray(0)
        var block = ByteArray(0)
        while (keyIv.size < 48) {
            block = md5.digest(block + secret.toByteArray(Charsets.UTF_8) + salt)
            keyIv += block
        }
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(keyIv.copyOfRange(0, 32), "AES"), IvParameterSpec(keyIv.copyOfRange(32, 48)))
        }
    }
}
