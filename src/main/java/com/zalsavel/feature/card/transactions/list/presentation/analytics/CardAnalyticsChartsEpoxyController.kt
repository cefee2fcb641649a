/*
 * Builds one chart page model per period, in the order of state.periods, and gives each page the
 * whole state plus its own period. The retry callback is attached to every page. The income and
 * expenses background click callbacks are set only when that page's period has loaded content and
 * are set to null otherwise.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.card.transactions.list.presentation.CardAnalyticsState
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsPeriodUiEntity
import com.zalsavel.feature.card.transactions.list.presentation.analytics.view.CardAnalyticsPageViewModelBuilder
import com.zalsavel.feature.card.transactions.list.presentation.analytics.view.CardAnalyticsPageViewModel_

internal class CardAnalyticsChartsEpoxyController(
    val onRetryClick: () -> Unit,
    val onIncomeBackgroundClick: () -> Unit,
    val onExpensesBackgroundClick: () -> Unit,
) : TypedEpoxyController<CardAnalyticsState>() {

    override fun buildModels(state: CardAnalyticsState) {
        state.periods.forEachIndexed { index, period ->
            buildItem(index, state, period)
        }
    }

    private fun buildItem(index: Int, analyticsState: CardAnalyticsState, period: CardAnalyticsPeriodUiEntity) {
        add(
            CardAnalyticsPageViewModel_().apply {
                // Page ids come from the position in periods, so pages are matched by index rather
                // than by period content.
                id("analytics_charts_page_$index")
                onRetryClick(onRetryClick)
                setListeners(period)
                analyticsState(analyticsState)
                period(period)
            }
        )
    }

    /**
     * While a period is not content, passing null leaves both background taps without a handler,
     * so they cannot fire on a loading, failed or empty page.
     */
    private fun CardAnalyticsPageViewModelBuilder.setListeners(period: CardAnalyticsPeriodUiEntity) {
        if (period.lcenState.isContent()) {
            onIncomeBackgroundClick(onIncomeBackgroundClick)
            onExpensesBackgroundClick(onExpensesBackgroundClick)
        } else {
            onIncomeBackgroundClick(null)
            onExpensesBackgroundClick(null)
        }
    }
}
