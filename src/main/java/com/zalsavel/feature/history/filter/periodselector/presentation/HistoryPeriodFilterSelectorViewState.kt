/*
 * Holds the dialog's title and its period list as one immutable state snapshot.
 */
package com.zalsavel.feature.history.filter.periodselector.presentation

import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsPeriodUiEntity

internal data class HistoryPeriodFilterSelectorViewState(
    val title: String,
    val periods: List<HistoryAnalyticsPeriodUiEntity>
)
