/*
 * Subtype of AirBackHistoryUiEntity carrying one title string, compared by value.
 */
package com.zalsavel.feature.airback.history.presentation.entity

internal data class SectionTitleAirBackUiEntity(
    val title: String,
) : AirBackHistoryUiEntity()
