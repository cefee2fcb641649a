/*
 * Immutable snapshot the fragment renders: the filter state, the months for the list, the loading
 * state and whether to stop the refresh spinner.
 */
package com.zalsavel.feature.credit.transactions.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.transactions.presentation.list.model.TransactionsMonthUiEntity

data class CreditTransactionsState(
    val firstFilterRequest: Boolean,
    val filtersState: CreditFiltersState,
    val months: List<TransactionsMonthUiEntity>,
    val lcenState: LcenState<Unit>,
    val hideRefresher: Boolean,
)
