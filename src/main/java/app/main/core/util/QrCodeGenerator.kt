/*
 * Renders text as a QR code. ZXing encodes it into a bit matrix of the requested size, using UTF-8
 * and a one-module margin. Each set bit becomes a black pixel and each clear bit a white one in an
 * ARGB_8888 bitmap.
 */
package app.main.core.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws a QR code for a text (a link) into a bitmap of the given size.
 */
object QrCodeGenerator {

    @JvmStatic
    fun createBitmap(content: String, width: Int, height: Int): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // The array is row-major, so (x, y) goes to y*width+x; with a width of 200, pixel
                // (3, 2) is index 403.
                pixels[y * width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
