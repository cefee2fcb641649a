/*
 * Outcome of a detection, either text on success or an error, each flagging whether it came from a
 * file.
 */
package com.zalsavel.feature.codescan.domain.model

sealed class DetectorResult {

    abstract val scannedFromFile: Boolean

    data class Success(
        override val scannedFromFile: Boolean,
        val text: String
    ) : DetectorResult()

    data class Error(
        override val scannedFromFile: Boolean
    ) : DetectorResult()
}
