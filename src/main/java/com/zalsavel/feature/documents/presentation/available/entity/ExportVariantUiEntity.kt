package com.zalsavel.feature.documents.presentation.available.entity

/**
 * Represents possible variants for a document export
 */
internal data class ExportVariantUiEntity(
    val buttonText: String,
    val action: () -> Unit,
)
