package com.zalsavel.feature.card.graceperiod.presentation.list

/**
 * message and titleMessage default to null, so callers may leave them out.
 */
data class GracePeriodUiEntityItem(
    val title: String,
    val description: String,
    val message: String? = null,
    val titleMessage: String? = null
)
