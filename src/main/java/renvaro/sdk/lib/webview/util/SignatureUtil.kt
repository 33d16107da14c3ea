/*
 * Produces HMAC-SHA256 signatures as lowercase hex text. generate and generateInbox build a small
 * JSON-shaped string from Databank.appId and Databank.mbp, lowercase it and prefix it with one key
 * and a colon. encode3 then signs the result with the other key, and toHexString renders the MAC
 * bytes.
 */
package renvaro.sdk.lib.webview.util

import renvaro.sdk.lib.webview.interactor.Databank
import java.util.Formatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SignatureUtil {
    fun encode3(key: String, data: String): String? {
        val sha256_HMAC = Mac.getInstance("HmacSHA256")
        // Kotlin's toByteArray encodes as UTF-8, so the key and the signed data are both hashed as
        // UTF-8 bytes.
        val secret_key = SecretKeySpec(key.toByteArray(), "HmacSHA256")
        sha256_HMAC.init(secret_key)
        return toHexString(sha256_HMAC.doFinal(data.toByteArray()))
    }

    fun generate(key1: String, key2: String): String?{
        var str = "{\"AppName\":\"${Databank.appId}\",\"subAccountNo\":\"${Databank.mbp}\"}"
        // Lowercasing covers the whole string, so "AppName" and "subAccountNo" become lowercase as
        // well, and a null appId or mbp shows up as the text "null".
        str = str.lowercase()
        val sign = key2 +":"+ str
        return encode3(key1, sign)
    }

    fun generateInbox(key1: String, key2: String): String?{
        var str = "{\"appName\":\"${Databank.appId}\",\"userId\":\"${Databank.mbp}\"}"
        str = str.lowercase()
        // The key roles are the reverse of generate: here key2 is the HMAC secret and key1 is the
        // prefix.
        return encode3(key2, "$key1:$str")
    }

    fun toHexString(bytes: ByteArray): String? {
        val formatter = Formatter()
        for (b in bytes) {
            // Each byte becomes two hex digits, and negative bytes are treated as unsigned (-1
            // gives "ff"), so a 32-byte MAC yields 64 characters.
            formatter.format("%02x", b)
        }
        return formatter.toString()
    }
}
