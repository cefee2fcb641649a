/*
 * Holds one group's display data: title, expanded flag and rows.
 */
package com.zalsavel.feature.card.graceperiod.presentation.list

internal data class GracePeriodAndDebtUiEntity(
    val id: String,
    val title: String,
    val isExpanded: Boolean,
    val data: List<GracePeriodUiEntityItem>
)
