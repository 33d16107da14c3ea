/*
 * Adapts an Android Bitmap to ZXing's LuminanceSource so the decoder can read it. Each pixel's
 * luminance is taken as its red channel, bits 16 to 23 of the ARGB int. Pixels are read one at a
 * time with getPixel, on demand, with no cached copy. Cropping makes a new bitmap, and rotation is
 * not offered.
 */
package renvaro.sdk.lib.util

import android.graphics.Bitmap
import com.google.zxing.LuminanceSource

internal class BitmapLuminanceSource(private val bitmap: Bitmap) : LuminanceSource(bitmap.width, bitmap.height) {
    override fun getRow(y: Int, row: ByteArray): ByteArray {
        val width = width
        for (x in 0 until width) {
            val pixel = bitmap.getPixel(x, y)
            // Example: 0xFF3366CC gives 0x33, i.e. 51; values above 127 become negative bytes, so
            // 200 is stored as -56.
            row[x] = (pixel shr 16 and 0xFF).toByte()
        }
        return row
    }

    override fun getMatrix(): ByteArray {
        val width = width
        val height = height
        val area = width * height
        val matrix = ByteArray(area)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = bitmap.getPixel(x, y)
                // Row-major layout: pixel (x, y) goes to y * width + x, so in a 4-wide image (1,
                // 2) lands at index 9.
                matrix[y * width + x] = (pixel shr 16 and 0xFF).toByte()
            }
        }
        return matrix
    }

    override fun isCropSupported(): Boolean {
        return true
    }

    override fun crop(left: Int, top: Int, width: Int, height: Int): LuminanceSource {
        // The new source's coordinates start at the crop's top-left corner.
        return BitmapLuminanceSource(Bitmap.createBitmap(bitmap, left, top, width, height))
    }

    override fun isRotateSupported(): Boolean {
        return false
    }

    override fun rotateCounterClockwise(): LuminanceSource {
        throw UnsupportedOperationException("Rotate not supported")
    }
}
