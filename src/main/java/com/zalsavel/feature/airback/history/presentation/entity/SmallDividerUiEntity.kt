/*
 * Subtype of AirBackHistoryUiEntity whose only property is a flag defaulting to true.
 */
package com.zalsavel.feature.airback.history.presentation.entity

internal data class SmallDividerUiEntity(
    val field: Boolean = true,
) : AirBackHistoryUiEntity()
