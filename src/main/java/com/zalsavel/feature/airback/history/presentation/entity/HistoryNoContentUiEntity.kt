/*
 * Empty or error block; showImage is set to false for the error variant.
 */
package com.zalsavel.feature.airback.history.presentation.entity

internal data class HistoryNoContentUiEntity(
    val title: String,
    val description: String,
    val showImage: Boolean = true
) : AirBackHistoryUiEntity()
