/*
 * Immutable detector settings whose defaults mean no type is selected and both flags are off.
 */
package com.zalsavel.feature.codescan.domain.model

data class DetectorState(
    val selectedDetectorType: DetectorType? = null,
    val showDebugDetectorTypeLabel: Boolean = false,
    val sendDetectorTypeParameter: Boolean = false
)
