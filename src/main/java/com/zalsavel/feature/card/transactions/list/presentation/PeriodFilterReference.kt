/*
 * Forwards each PeriodFilter it receives to filterByPeriodRequested on CardTransactionsViewModel,
 * adapting it to a (PeriodFilter) -> Unit callback.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.shared.filter.period.presentation.model.PeriodFilter

internal class PeriodFilterReference(
    private val viewModel: CardTransactionsViewModel
) : (PeriodFilter) -> Unit {

    override fun invoke(periodFilter: PeriodFilter) {
        viewModel.filterByPeriodRequested(periodFilter)
    }
}
