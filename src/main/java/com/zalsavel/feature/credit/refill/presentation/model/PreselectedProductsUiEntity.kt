package com.zalsavel.feature.credit.refill.presentation.model

/**
 * Pairs an optional source id with a required destination id.
 */
data class PreselectedProductsUiEntity(
    val sourceId: String?,
    val destinationId: String
)
