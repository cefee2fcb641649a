// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common, not served by a registry): the
// image to scan, kept as an upright grey (luminance) picture for the barcode scanner stand-in.
package com.google.mlkit.vision.common

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException

class InputImage private constructor(val width: Int, val height: Int, val luminance: ByteArray) {

    companion object {
        const val IMAGE_FORMAT_NV21 = 17

        /** An NV21 frame (its Y plane is read), turned clockwise by [rotationDegrees] to stand upright. */
        @JvmStatic
        fun fromByteArray(bytes: ByteArray, width: Int, height: Int, rotationDegrees: Int, format: Int): InputImage {
            var w = width
            var h = height
            var y = bytes.copyOf(width * height)
            repeat(((rotationDegrees % 360 + 360) % 360) / 90) {
                val turned = ByteArray(w * h)
                for (row in 0 until h) for (col in 0 until w) turned[col * h + (h - 1 - row)] = y[row * w + col]
                y = turned
                w = h.also { h = w }
            }
            return InputImage(w, h, y)
        }

        /** A picture file that the content resolver opens. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): InputImage {
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Can't read the image $uri")
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val grey = ByteArray(pixels.size) { i ->
                val p = pixels[i]
                (((p shr 16 and 0xff) * 299 + (p shr 8 and 0xff) * 587 + (p and 0xff) * 114) / 1000).toByte()
            }
            return InputImage(bitmap.width, bitmap.height, grey)
        }
    }
}
