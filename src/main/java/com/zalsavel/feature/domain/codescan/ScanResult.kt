/*
 * Pairs the scan mode with the decoded text, which defaults to null.
 */
package com.zalsavel.feature.domain.codescan

data class ScanResult(
    val mode: ScanMode,
    val decodedCode: String? = null,
)
