/*
 * Subtype of AirBackHistoryUiEntity carrying a single title string, compared by value.
 */
package com.zalsavel.feature.airback.history.presentation.entity

internal data class TitleAirBackUiEntity(
    val title: String,
) : AirBackHistoryUiEntity()
