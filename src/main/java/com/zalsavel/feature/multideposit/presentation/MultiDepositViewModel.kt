package com.zalsavel.feature.multideposit.presentation

import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity

// Chooses how the filters are shown for the given transactions state.
private fun resolveFiltersMode(
    state: MultiDepositViewState,
    transactionsState: TransactionsStateUiEntity
): FiltersModeUiEntity = when (transactionsState) {
    is TransactionsStateUiEntity.EmptyProgress -> FiltersModeUiEntity.ShowPlaceholders
    is TransactionsStateUiEntity.EmptyError -> FiltersModeUiEntity.HideFilters
    is TransactionsStateUiEntity.EmptyTransactions ->
        if (state.isForAllPeriod && state.isAllTransactionsTypeFilter) {
            // An empty list with all-period and all-types filters means no filter caused the
            // emptiness, so the filters are hidden.
            FiltersModeUiEntity.HideFilters
        } else {
            // Some filter narrowed the list to nothing, so the filters stay visible and can be
            // changed. The remaining transient states keep the current mode.
            FiltersModeUiEntity.ShowFilters
        }
    is TransactionsStateUiEntity.LoadedTransactions -> FiltersModeUiEntity.ShowFilters
    is TransactionsStateUiEntity.ErrorToast -> state.filtersMode
    is TransactionsStateUiEntity.PageProgress -> state.filtersMode
    is TransactionsStateUiEntity.ResetTransactions -> state.filtersMode
    is TransactionsStateUiEntity.RestrictedTransactions -> state.filtersMode
}
