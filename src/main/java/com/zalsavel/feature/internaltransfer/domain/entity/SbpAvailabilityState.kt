/*
 * Pairs two flags: whether the source supports SBP and whether the destination is SBP.
 */
package com.zalsavel.feature.internaltransfer.domain.entity

data class SbpAvailabilityState(
    val isSourceSupportSbp: Boolean,
    val destinationIsSbp: Boolean,
)
