/*
 * Pairs a detector type with a boolean flag carried alongside it.
 */
package com.zalsavel.feature.codescan.domain.model

data class DetectorData(
    val detectorType: DetectorType,
    val sendDetectorTypeParam: Boolean
)
