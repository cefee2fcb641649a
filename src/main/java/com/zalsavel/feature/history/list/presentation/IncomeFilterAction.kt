/*
 * On each call, asks the fragment's view model to filter by the INCOME type; the view model is
 * read through the fragment at call time.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity

internal class IncomeFilterAction(
    private val fragment: HistoryFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.filterByTypeFromChartRequested(TransactionsTypeFilterUiEntity.INCOME)
    }
}
