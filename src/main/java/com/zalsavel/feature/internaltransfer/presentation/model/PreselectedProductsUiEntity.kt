/*
 * Holds optional source, destination and bank identifiers, and any of them may be null.
 */
package com.zalsavel.feature.internaltransfer.presentation.model

data class PreselectedProductsUiEntity(
    val sourceId: String?,
    val destinationId: String?,
    val bankId: String?
)
