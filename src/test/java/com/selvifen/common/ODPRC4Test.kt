package com.selvifen.common

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The MSISDN encryption of request headers (RC4, Base64) and the salted SHA-512 of the signed request path. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ODPRC4Test {

    @Test
    fun `encrypt gives the RC4 stream of the key, Base64 coded`() {
        // Published RC4 vector: key "Key", text "Plaintext" -> BB F3 16 E8 D9 40 AF 0A D3
        val expected = byteArrayOf(0xBB, 0xF3, 0x16, 0xE8, 0xD9, 0x40, 0xAF, 0x0A, 0xD3)
        assertEquals(Base64.encodeToString(expected, Base64.NO_WRAP), ODPRC4("Key").encrypt("Plaintext"))
    }

    @Test
    fun `a number encrypted with one key comes back only with that key`() {
        val cipher = ODPRC4("123").encrypt("6285712345678")
        assertEquals("6285712345678", ODPRC4("123").decrypt(cipher))
        assertNotEquals("6285712345678", ODPRC4("124").decrypt(cipher))
    }

    @Test
    fun `the hash salt keeps every other character and the digest is 128 hex`() {
        val mix = MixUpValues()
        assertEquals("ace", mix.getValues("abcdef"))
        assertEquals("", mix.getValues(""))
        val hash = mix.encryption("body" + mix.getValues("1700000000000"))
        assertEquals(128, hash.length)
        assertEquals(hash, mix.encryption("body1000000"))
    }

    private fun byteArrayOf(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }
}
