// Stand-in for ML Kit's BarcodeScannerOptions (not served by a registry): the formats to look for.
package com.google.mlkit.vision.barcode

class BarcodeScannerOptions private constructor(val formats: Set<Int>) {
    class Builder {
        private var formats: Set<Int> = emptySet()
        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder = apply { formats = setOf(format) + moreFormats.toSet() }
        fun build(): BarcodeScannerOptions = BarcodeScannerOptions(formats)
    }
}
