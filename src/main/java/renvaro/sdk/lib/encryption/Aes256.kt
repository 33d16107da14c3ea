package renvaro.sdk.lib.encryption

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES-256-CBC with a passphrase, in the OpenSSL "Salted__" Base64 format (MD5 key derivation). */
object Aes256 {
    fun encrypt(plainText: String?, secret: String): String {
        val salt = ByteArray(8).also { SecureRandom().nextBytes(it) }
        val out = cipher(Cipher.ENCRYPT_MODE, secret, salt).doFinal(plainText.orEmpty().toByteArray(Charsets.UTF_8))
        return Base64.encodeToString("Salted__".toByteArray() + salt + out, Base64.NO_WRAP)
    }

    /** A blank or too short text decrypts to "". */
    fun decrypt(cipherText: String, secret: String): String {
        val data = Base64.decode(cipherText, Base64.DEFAULT)
        if (data.size < 16) return ""
        val plain = cipher(Cipher.DECRYPT_MODE, secret, data.copyOfRange(8, 16)).doFinal(data, 16, data.size - 16)
        return String(plain, Charsets.UTF_8)
    }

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
