package com.zalsavel.feature.deposit.presentation

import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity

/**
 * Chooses filter visibility from the latest transactions state, keeping the current mode for
 * states that report no list outcome.
 */
private fun resolveFiltersMode(
    state: DepositViewState,
    transactionsState: TransactionsStateUiEntity
): FiltersModeUiEntity {
    return when (transactionsState) {
        is TransactionsStateUiEntity.EmptyProgress -> FiltersModeUiEntity.ShowPlaceholders
        is TransactionsStateUiEntity.EmptyError -> FiltersModeUiEntity.HideFilters
        is TransactionsStateUiEntity.EmptyTransactions -> {
            // An empty list under a narrowed filter keeps filters shown so the user can widen
            // them; only the unfiltered empty case hides them.
            if (state.isForAllPeriod && state.isAllTransactionsTypeFilter) {
                FiltersModeUiEntity.HideFilters
            } else {
                FiltersModeUiEntity.ShowFilters
            }
        }
        is TransactionsStateUiEntity.LoadedTransactions -> FiltersModeUiEntity.ShowFilters
        is TransactionsStateUiEntity.ErrorToast,
        is TransactionsStateUiEntity.PageProgress,
        is TransactionsStateUiEntity.ResetTransactions,
        is TransactionsStateUiEntity.RestrictedTransactions -> state.filtersMode
    }
}
