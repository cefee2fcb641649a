// Stand-in for ML Kit's barcode scanning (com.google.mlkit:barcode-scanning, not served by a
// registry): the scanner hands the decoding on to ZXing (com.google.zxing:core).
package com.google.mlkit.vision.barcode

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = BarcodeScanner(options)
}

class BarcodeScanner internal constructor(options: BarcodeScannerOptions) {

    /**
     * Only these three formats are mapped: others drop out of the hints and results get format 0,
     * though ML Kit handles many more.
     */
    private val zxingFormats = mapOf(
        Barcode.FORMAT_QR_CODE to BarcodeFormat.QR_CODE,
        Barcode.FORMAT_AZTEC to BarcodeFormat.AZTEC,
        Barcode.FORMAT_CODE_128 to BarcodeFormat.CODE_128
    )
    private val reader = MultiFormatReader().apply {
        setHints(
            mapOf(
                DecodeHintType.POSSIBLE_FORMATS to options.formats.mapNotNull { zxingFormats[it] },
                DecodeHintType.TRY_HARDER to true
            )
        )
    }
    private var closed = false

    /** Finds the code in the image: a list of none or one barcode, or the failure. */
    fun process(image: InputImage): Task<List<Barcode>> {
        if (closed) return Task.forException(IllegalStateException("The scanner is closed"))
        return try {
            val source = PlanarYUVLuminanceSource(
                image.luminance, image.width, image.height, 0, 0, image.width, image.height, false
            )
            // ZXing decodes a single code here, whereas ML Kit returns every barcode it finds.
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            val xs = result.resultPoints.orEmpty().map { it.x.toInt() }
            val ys = result.resultPoints.orEmpty().map { it.y.toInt() }
            val box = if (xs.isEmpty()) null else Rect(xs.minOrNull()!!, ys.minOrNull()!!, xs.maxOrNull()!!, ys.maxOrNull()!!)
            val format = zxingFormats.entries.firstOrNull { it.value == result.barcodeFormat }?.key ?: 0
            Task.forResult(listOf(Barcode(result.text, box, format)))
        } catch (e: NotFoundException) {
            Task.forResult(emptyList())
        } catch (e: Exception) {
            Task.forException(e)
        } finally {
            reader.reset()
        }
    }

    fun close() {
        closed = true
    }
}
