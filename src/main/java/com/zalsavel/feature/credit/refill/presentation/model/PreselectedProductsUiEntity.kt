package com.zalsavel.feature.credit.refill.presentation.model

/**
 * The source may be unset; a destination id is always required.
 */
internal data class PreselectedProductsUiEntity(
    val sourceId: String?,
    val destinationId: String
)
