/*
 * Separator row placed around history titles, sections and empty states.
 */
package com.zalsavel.feature.airback.history.presentation.entity

internal data class DividerUiEntity(
    val field: Boolean = true
) : AirBackHistoryUiEntity()
