package com.zalsavel.feature.card.graceperiod.presentation.list

/**
 * description and tooltip default to null, so callers may leave them out.
 */
data class GracePeriodUiEntityItem(
    val title: String,
    val value: String,
    val description: String? = null,
    val tooltip: String? = null
)
