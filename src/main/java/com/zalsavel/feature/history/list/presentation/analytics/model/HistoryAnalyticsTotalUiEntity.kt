/*
 * Wraps a chart total as an already formatted display string.
 */
package com.zalsavel.feature.history.list.presentation.analytics.model

@JvmInline
value class HistoryAnalyticsTotalUiEntity(
    val value: String
)
