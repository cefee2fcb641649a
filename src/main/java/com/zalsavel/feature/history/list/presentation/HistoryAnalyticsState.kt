/*
 * Holds analytics periods, scroll flags and the selected position, from which button visibility
 * and the current period are derived.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsPeriodUiEntity

data class HistoryAnalyticsState(
    val periods: List<HistoryAnalyticsPeriodUiEntity>,
    val scrollBeforeSetData: Boolean,
    val expandedCategories: Boolean,
    val position: Int,
    val smoothScroll: Boolean,
    val doScroll: Boolean,
    val showIntro: Boolean,
) {
    /**
     * Position -1 shows both buttons; otherwise each hides at its list end.
     */
    val backwardButtonVisible: Boolean
        get() = position == -1 || position > 0
    val forwardButtonVisible: Boolean
        get() = position == -1 || position < periods.lastIndex
    val currentPeriod: HistoryAnalyticsPeriodUiEntity
        get() = if (position in 0..periods.lastIndex) {
            periods[position]
        } else HistoryAnalyticsPeriodUiEntity.FAKE
}
