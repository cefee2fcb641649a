/*
 * Groups the SBP flags for source and destination with an Int message resource id.
 */
package com.zalsavel.feature.internaltransfer.presentation.model

data class SbpAvailabilityStateUiEntity(
    val isSourceSupportSbp: Boolean,
    val destinationIsSbp: Boolean,
    val messageResId: Int
)
