/*
 * Builds one chart page model for each period in the analytics state, in list order. Every page
 * gets the same filters state and retry callback. The income and expenses background click
 * handlers are attached only to pages whose period is in content state; other pages get null
 * handlers.
 */
package com.zalsavel.feature.history.list.presentation.analytics

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.history.list.presentation.HistoryAnalyticsState
import com.zalsavel.feature.history.list.presentation.HistoryFiltersState
import com.zalsavel.feature.history.list.presentation.analytics.model.HistoryAnalyticsPeriodUiEntity
import com.zalsavel.feature.history.list.presentation.analytics.view.HistoryAnalyticsPageViewModelBuilder
import com.zalsavel.feature.history.list.presentation.analytics.view.HistoryAnalyticsPageViewModel_

internal class HistoryAnalyticsChartsEpoxyController(
    private val onRetryClick: () -> Unit,
    private val onIncomeBackgroundClick: () -> Unit,
    private val onExpensesBackgroundClick: () -> Unit
) : Typed2EpoxyController<HistoryAnalyticsState, HistoryFiltersState>() {

    override fun buildModels(analyticsState: HistoryAnalyticsState, filtersState: HistoryFiltersState) {
        analyticsState.periods.forEachIndexed { index, period ->
            buildItem(index, filtersState, period)
        }
    }

    private fun buildItem(
        index: Int,
        filtersState: HistoryFiltersState,
        period: HistoryAnalyticsPeriodUiEntity
    ) {
        // The page id is built from its index, so a page is matched by its position and not by its
        // period data.
        HistoryAnalyticsPageViewModel_()
            .id("analytics_charts_page_${index}")
            .onRetryClick(onRetryClick)
            .apply { setListeners(period) }
            .filtersState(filtersState)
            .period(period)
            .addTo(this)
    }

    /**
     * The null handlers mean that tapping the chart background does nothing while the period is
     * loading, empty or failed.
     */
    private fun HistoryAnalyticsPageViewModelBuilder.setListeners(period: HistoryAnalyticsPeriodUiEntity) {
        if (period.lcenState.isContent()) {
            onIncomeBackgroundClick(onIncomeBackgroundClick)
            onExpensesBackgroundClick(onExpensesBackgroundClick)
        } else {
            onIncomeBackgroundClick(null)
            onExpensesBackgroundClick(null)
        }
    }
}
