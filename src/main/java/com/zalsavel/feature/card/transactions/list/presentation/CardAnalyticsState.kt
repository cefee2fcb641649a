/*
 * Holds the card analytics screen state: filters, currency, the list of periods with the index of
 * the shown one, and scroll and intro flags. Getters derive button visibility and the current
 * period from position.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsPeriodUiEntity

data class CardAnalyticsState(
    val filtersState: CardFiltersState,
    val expandedCategories: Boolean,
    val currencyCode: String?,
    val periods: List<CardAnalyticsPeriodUiEntity>,
    val position: Int,
    val doScroll: Boolean,
    val smoothScroll: Boolean,
    val scrollBeforeSetData: Boolean,
    val showIntro: Boolean,
) {
    /**
     * A position of -1 shows both arrows; otherwise backward hides at index 0.
     */
    val backwardButtonVisible: Boolean
        get() = position == -1 || position > 0

    val forwardButtonVisible: Boolean
        get() = position == -1 || position < periods.lastIndex

    /**
     * Falls back to FAKE for -1 or an out-of-range index, e.g. position 3 with two periods.
     */
    val currentPeriod: CardAnalyticsPeriodUiEntity
        get() = if (position != -1 && position in periods.indices) {
            periods[position]
        } else {
            CardAnalyticsPeriodUiEntity.FAKE
        }
}
