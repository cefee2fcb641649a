/*
 * Describes one analytics period on the history screen: its date range, title, loading state,
 * period type, and the income and expense categories with their chart totals. isEmpty checks the
 * category lists and the totals together. The companion offers a placeholder period for the
 * current month, built by the period-filter helpers.
 */
package com.zalsavel.feature.history.list.presentation.analytics.model

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.history.list.presentation.extensions.generateEmptyHistoryAnalyticsPeriod
import com.zalsavel.library.date.withFirstDayOfMonth
import com.zalsavel.library.date.withTimeAtEndOfDay
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.shared.filter.period.presentation.extensions.generateTitledPeriod
import com.zalsavel.shared.filter.period.presentation.model.PeriodType
import org.joda.time.DateTime

data class HistoryAnalyticsPeriodUiEntity(
    val dates: ClosedRange<DateTime>,
    val title: String,
    val lcenState: LcenState<Unit>,
    val type: PeriodType,
    val incomeCategories: List<HistoryAnalyticsCategoryUiEntity>,
    val expensesCategories: List<HistoryAnalyticsCategoryUiEntity>,
    val incomeChartTotal: HistoryAnalyticsTotalUiEntity,
    val expensesChartTotal: HistoryAnalyticsTotalUiEntity
) {

    fun isEmpty(): Boolean {
        // True only when both category lists are empty and both total strings have no characters;
        // a formatted total such as "0" still counts as content.
        return incomeCategories.isEmpty() && expensesCategories.isEmpty()
                && incomeChartTotal.value.isEmpty()
                && expensesChartTotal.value.isEmpty()
    }

    companion object {

        /**
         * Reads the holder's value on each access rather than building a new instance here.
         */
        @JvmStatic
        internal val FAKE: HistoryAnalyticsPeriodUiEntity
            get() = fakeHolder.value

        // Empty period covering the current month up to the end of today
        private val fakeHolder = androidLazy {
            // Start is midnight on the first day of the current month, so on the 15th the range
            // runs from the 1st at 00:00 through the 15th at end of day.
            val start = DateTime().withFirstDayOfMonth().withTimeAtStartOfDay()
            val end = DateTime().withTimeAtEndOfDay()
            generateEmptyHistoryAnalyticsPeriod(
                generateTitledPeriod((start..end), PeriodType.Month)
            )
        }
    }
}
