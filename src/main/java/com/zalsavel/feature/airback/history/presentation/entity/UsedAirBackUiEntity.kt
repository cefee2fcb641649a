/*
 * Subtype of AirBackHistoryUiEntity carrying a count and a sum, both held as text.
 */
package com.zalsavel.feature.airback.history.presentation.entity

data class UsedAirBackUiEntity(
    val count: String,
    val sum: String,
) : AirBackHistoryUiEntity()
