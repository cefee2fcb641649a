/*
 * Gives a no-argument callback that requests filtering by the EXPENSES type through
 * filterByTypeFromChartRequested.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity

internal class ExpensesFilterLambda(
    private val fragment: CardTransactionsFragment
) : () -> Unit {

    /**
     * The view model is read from the fragment at each call, not captured when this is built.
     */
    override operator fun invoke() {
        fragment.viewModel.filterByTypeFromChartRequested(
            TransactionsTypeFilterUiEntity.EXPENSES
        )
    }
}
