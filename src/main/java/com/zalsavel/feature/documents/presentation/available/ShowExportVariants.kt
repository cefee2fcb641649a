package com.zalsavel.feature.documents.presentation.available

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.documents.presentation.available.entity.ExportVariantUiEntity

/**
 * Event to show export variants
 */
internal data class ShowExportVariants(
    val variants: List<ExportVariantUiEntity>,
) : Event
