/*
 * Lists the two kinds of code a scan can target: QR codes and barcodes.
 */
package com.zalsavel.feature.domain.codescan

enum class ScanMode {
    QR_CODE, BARCODE
}
