/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, carried as Base64
 * text. Each encryption draws a fresh random IV and puts it in front of the cipher text.
 * Decryption splits the first 16 decoded bytes back off as the IV, so the two functions undo each
 * other under the same key.
 */
package renvaro.sdk.lib.webview.util

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES-CBC over Base64 text: a random 16-byte IV followed by the cipher text. */
object SessionUtil {
    @JvmStatic
    fun encryptByteArray(data: ByteArray, key: ByteArray): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(data), Base64.NO_WRAP)
    }

    @JvmStatic
    fun decryptByteArray(text: String, key: ByteArray): ByteArray {
        val data = Base64.decode(text, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(data, 0, 16))
        // Input that decodes to fewer than 16 bytes leaves no room for the IV, so the call throws.
        return cipher.doFinal(data, 16, data.size - 16)
    }
}
