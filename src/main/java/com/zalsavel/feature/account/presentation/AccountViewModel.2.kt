package com.zalsavel.feature.account.presentation

import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity

/**
 * Transient states (toast, page progress, reset, restricted) keep the mode already in state; only
 * the first-load outcomes pick a new one.
 */
internal fun resolveFiltersMode(
    state: AccountViewState,
    transactionsState: TransactionsStateUiEntity,
) = when (transactionsState) {
    is TransactionsStateUiEntity.EmptyProgress -> FiltersModeUiEntity.ShowPlaceholders
    is TransactionsStateUiEntity.EmptyError -> FiltersModeUiEntity.HideFilters
    is TransactionsStateUiEntity.EmptyTransactions -> {
        // An empty list with default filters means there is nothing to narrow, so filters hide;
        // with any filter set they stay visible to loosen.
        if (state.isForAllPeriod && state.isAllTransactionsTypeFilter) {
            FiltersModeUiEntity.HideFilters
        } else {
            FiltersModeUiEntity.ShowFilters
        }
    }
    is TransactionsStateUiEntity.LoadedTransactions -> FiltersModeUiEntity.ShowFilters
    is TransactionsStateUiEntity.ErrorToast -> state.filtersMode
    is TransactionsStateUiEntity.PageProgress -> state.filtersMode
    is TransactionsStateUiEntity.ResetTransactions -> state.filtersMode
    is TransactionsStateUiEntity.RestrictedTransactions -> state.filtersMode
}
