/*
 * Computes short hashes that tie this app's package name to each of its signing signatures.
 * getAppSignatures() reads the signatures through the wrapped context's package manager and passes
 * each one, with the package name, to hash(). It collects the non-null results and logs them.
 */
package com.selvifen.common

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64

import com.selvifen.utils.TraceUtils

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays

class AppSignatureHelper(context: Context?) : ContextWrapper(context) {

    val TAG = AppSignatureHelper::class.java.simpleName
    private val HASH_TYPE = "SHA-256"
    val NUM_HASHED_BYTES = 9
    val NUM_BASE64_CHAR = 11

    /**
     * Get all the app signatures for the current package
     */
    fun getAppSignatures(): ArrayList<String>? {
        // The list is returned even when empty, for example after the package lookup fails, so a
        // normal return gives a list rather than null.
        val appCodes = arrayListOf<String>()
        try {
            val packageName = packageName
            val packageManager = packageManager
            val signatures: Array<Signature> = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            ).signatures
            for (signature in signatures) {
                val hash: String? = hash(packageName, signature.toCharsString())
                if (hash != null) {
                    appCodes.add(java.lang.String.format("%s", hash))
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            TraceUtils.logE("sms key exc",e.message.toString())
        }
        TraceUtils.logE("sms key",appCodes.toString())
        return appCodes
    }

    /**
     * Hashes "packageName signature", with one space between, using SHA-256. It keeps the first 9
     * bytes and Base64-encodes them without padding or line breaks: 9 bytes are 72 bits, which
     * encode to exactly 12 characters, and the substring keeps the first 11. It returns null only
     * when SHA-256 is unavailable, and getAppSignatures then skips that signature.
     */
    private fun hash(packageName: String, signature: String): String? {
        val appInfo = "$packageName $signature"
        try {
            val messageDigest = MessageDigest.getInstance(HASH_TYPE)
            messageDigest.update(appInfo.toByteArray(StandardCharsets.UTF_8))
            var hashSignature: ByteArray? = messageDigest.digest()

            // truncated into NUM_HASHED_BYTES
            hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES)
            // encode into Base64
            var base64Hash: String = Base64.encodeToString(
                hashSignature,
                Base64.NO_PADDING or Base64.NO_WRAP
            )
            base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR)
            return base64Hash
        } catch (e: NoSuchAlgorithmException) {

        }
        return null
    }
}
