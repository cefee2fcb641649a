/*
 * Holds the used count and used value totals, alongside a list of individual compensation entries.
 */
package com.zalsavel.feature.airback.history.domain.model

data class AirBackCompensation(
    val airBackUsed: Int,
    val airBackValueUsed: Double,
    val compensationHistory: List<AirBackCompensationUnit>
)
