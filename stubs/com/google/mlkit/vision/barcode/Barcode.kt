// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning, not served by a registry): one
// code that the scanner found, its text and where it stands in the upright image.
package com.google.mlkit.vision.barcode

import android.graphics.Rect

class Barcode(val rawValue: String?, val boundingBox: Rect?, val format: Int) {
    companion object {
        const val FORMAT_CODE_128 = 1
        const val FORMAT_QR_CODE = 256
        const val FORMAT_AZTEC = 4096
    }
}
