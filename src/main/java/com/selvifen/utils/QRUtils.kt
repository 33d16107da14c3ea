/*
 * Renders a string as a black-and-white QR code bitmap requested at mDimension pixels per side.
 * Both methods encode with ZXing's MultiFormatWriter and copy the BitMatrix into an ARGB_8888
 * bitmap one pixel at a time. encodeAsBitmap uses default hints and lets WriterException escape.
 * getQrAsBitmap sets a zero margin and returns null on any exception.
 */
package com.selvifen.utils

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

class QRUtils {
    @Throws(WriterException::class)
    fun encodeAsBitmap(mString: String?, mDimension: Float): Bitmap? {
        // mDimension is truncated to Int, so 250.9 requests 250 by 250.
        val result: BitMatrix = MultiFormatWriter().encode(
            mString,
            BarcodeFormat.QR_CODE,
            mDimension.toInt(),
            mDimension.toInt(),
            null
        )
        // The size is read back from the matrix rather than taken from mDimension.
        val w = result.width
        val h = result.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            // Pixels are row-major: with w = 200, module (3, 2) lands at index 403; set bits
            // become black and clear bits white.
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result[x, y]) Color.BLACK else Color.WHITE
            }
        }
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bmp.setPixels(pixels, 0, w, 0, 0, w, h)
        return bmp
    }

    fun getQrAsBitmap(s: String?, mDimension: Float): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        return try {
            val hints = HashMap<EncodeHintType, Any>()
            // A zero margin removes the quiet-zone border around the code.
            hints[EncodeHintType.MARGIN] = 0
            val bitMatrix = multiFormatWriter.encode(
                s,
                BarcodeFormat.QR_CODE,
                mDimension.toInt(),
                mDimension.toInt(),
                hints
            )
            val w = bitMatrix.width
            val h = bitMatrix.height
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                val offset = y * w
                for (x in 0 until w) {
                    pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
