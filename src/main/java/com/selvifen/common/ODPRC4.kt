package com.selvifen.common

import android.util.Base64

/** RC4 stream cipher with the given key; encrypt returns the cipher bytes of the UTF-8 text as Base64 (no wrap). */
class ODPRC4(key: String) {
    private val mKey = key.toByteArray(Charsets.UTF_8)

    fun encrypt(plain: String): String =
        Base64.encodeToString(rc4(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    fun decrypt(cipher: String): String =
        String(rc4(Base64.decode(cipher, Base64.NO_WRAP)), Charsets.UTF_8)

    private fun rc4(data: ByteArray): ByteArray {
        val s = IntArray(256) { it }
        var j = 0
        for (i in 0 until 256) {
            j = (j + s[i] + (mKey[i % mKey.size].toInt() and 0xff)) and 0xff
            val t = s[i]; s[i] = s[j]; s[j] = t
        }
        var i = 0
        j = 0
        return ByteArray(data.size) { n ->
            i = (i + 1) and 0xff
            j = (j + s[i]) and 0xff
            val t = s[i]; s[i] = s[j]; s[j] = t
            (data[n].toInt() xor s[(s[i] + s[j]) and 0xff]).toByte()
        }
    }
}
