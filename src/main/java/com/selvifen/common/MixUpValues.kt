/*
 * Two string helpers: getValues keeps the characters at even indexes, and encryption returns the
 * SHA-512 hash of a string as lowercase hex.
 */
package com.selvifen.common

import java.nio.charset.StandardCharsets
import java.security.MessageDigest

class MixUpValues {
    // Keeps every other character, starting with the first one
    fun getValues(id: String): String {
        // i counts from 1, so odd i picks indexes 0, 2, 4 and so on. "abcdef" gives "ace", "abc"
        // gives "ac", and "" skips the loop and returns "".
        var i = 1
        val builder = StringBuilder()
        val length = id.length
        if (i <= length) {
            while (true) {
                if (i % 2 != 0) {
                    builder.append(id[i - 1])
                }
                if (i == length) {
                    break
                } else i++
            }
        }
        return builder.toString()
    }

    fun encryption(string: String): String {
        val digest = MessageDigest.getInstance("SHA-512")
        val messageDigest: ByteArray =
            digest.digest(string.toByteArray(StandardCharsets.UTF_8))
        val hexString = StringBuilder()
        for (b in messageDigest) {
            // Masking turns the signed byte into 0–255, so -1 becomes "ff". Single digits get a
            // leading zero, so 64 bytes always give 128 characters.
            val hex = Integer.toHexString(0xff and b.toInt())
            if (hex.length == 1) {
                hexString.append('0')
            }
            hexString.append(hex)
        }
        return hexString.toString()
    }
}
