/*
 * Holds optional source and destination ids to preselect; either may be null.
 */
package com.zalsavel.feature.metaloperations.presentation.model

data class PreselectedProductsUiEntity(
    val sourceId: String?,
    val destinationId: String?
)
