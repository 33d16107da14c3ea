/*
 * Encrypts a string for a peer. It takes a shared secret from the private and public keys through
 * the Curve25519 instance and expands it with HKDF-SHA256 into an AES key and an HMAC key. It
 * encrypts with AES-CBC under a random IV and signs the IV plus ciphertext with HMAC-SHA256.
 * generateCipher only forwards to encrypt, and every call reuses the one Curve25519 field.
 */
package renvaro.sdk.lib.encryption

import android.annotation.SuppressLint
import android.util.Base64
import androidx.annotation.Keep
import at.favre.lib.crypto.HKDF
import renvaro.sdk.lib.encryption.qris.Curve25519
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@Keep
class TestCipher {

    private val AES = "AES"
    private val HMAC_SHA256 = "HmacSHA256"
    private val AES_CBC_PKCS5 = "AES/CBC/PKCS5Padding"
    private var cipher = Curve25519.getInstance("best")

    @SuppressLint("NewApi")
    private fun encrypt(
        privateKey: ByteArray?, salt: ByteArray?,
        publicKey: ByteArray?, plainText: String
    ): String? {
        var encryptedResult: String? = null
        val agreement: ByteArray? = cipher?.calculateAgreement(privateKey, publicKey)
        // The 64 bytes are split below: bytes 0–31 become the AES-256 key and bytes 32–63 the HMAC
        // key, so this length must stay 64.
        val keyMaterial: ByteArray = HKDF.fromHmacSha256().extractAndExpand(salt, agreement, null, 64)

        val encryptionKey = Arrays.copyOfRange(keyMaterial, 0, 32)
        val macKey = Arrays.copyOfRange(keyMaterial, 32, 64)

        val secretKeySpec = SecretKeySpec(encryptionKey, AES)
        val macKeySpec = SecretKeySpec(macKey, HMAC_SHA256)

        // A fresh 16-byte IV, one AES block, is drawn on each call, so the same plaintext encrypts
        // differently every time.
        val iv = ByteArray(16)
        val secureRandom = SecureRandom()
        secureRandom.nextBytes(iv)

        try {
            val encryptCipher = Cipher.getInstance(AES_CBC_PKCS5)
            encryptCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(iv))
            // toByteArray uses UTF-8, and PKCS5 padding rounds up to a whole block, so 5 bytes
            // become 16 and 16 bytes become 32.
            val plainTextBytes = plainText.toByteArray()
            val encryptedBytes = encryptCipher.doFinal(plainTextBytes)

            val mac = Mac.getInstance(HMAC_SHA256)
            mac.init(macKeySpec)
            val combinedData = ByteArray(iv.size + encryptedBytes.size)
            System.arraycopy(iv, 0, combinedData, 0, iv.size)
            System.arraycopy(encryptedBytes, 0, combinedData, iv.size, encryptedBytes.size)

            val macBytes = mac.doFinal(combinedData)

            // Layout: iv | salt | mac | ciphertext
            val buffer = ByteBuffer.allocate(iv.size + salt!!.size + macBytes.size + encryptedBytes.size)
            // With a 16-byte salt and 5 bytes of plaintext, the message is 16 + 16 + 32 + 16 = 80
            // bytes. A null salt throws NullPointerException at the allocation above, which none
            // of the catches handle.
            buffer
                .put(iv)
                .put(salt)
                .put(macBytes)
                .put(encryptedBytes)
            val fullMessage = buffer.array()
            // Base64.DEFAULT wraps lines at 76 characters and adds a trailing newline, so the
            // 80-byte example yields 108 characters plus line breaks.
            val fullMessageToString = Base64.encodeToString(fullMessage, Base64.DEFAULT)
            encryptedResult = fullMessageToString
            "$fullMessageToString--"
        } catch (e: NoSuchAlgorithmException) {
            e.message
        } catch (e: NoSuchPaddingException) {
            e.message
        } catch (e: InvalidKeyException) {
            e.message
        } catch (e: InvalidAlgorithmParameterException) {
            e.message
        } catch (e: IllegalBlockSizeException) {
            e.message
        } catch (e: BadPaddingException) {
            e.message
        }
        // Any caught exception leaves encryptedResult null, so callers get null rather than an
        // exception.
        return encryptedResult
    }

    fun generateCipher(privateKey: ByteArray?, salt: ByteArray?, publicKey: ByteArray?, plainText: String) : String? {
        return encrypt(privateKey, salt, publicKey, plainText)
    }

}
