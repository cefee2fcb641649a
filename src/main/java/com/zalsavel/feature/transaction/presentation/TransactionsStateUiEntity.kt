/*
 * Forms a closed set of Events describing the transactions screen, from full-screen placeholders
 * to a loaded list. TransactionsPaginationHandlerImpl emits them from its paginator callbacks.
 */
package com.zalsavel.feature.transaction.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.transfers.ProductOperation

sealed class TransactionsStateUiEntity : Event {
    object EmptyProgress : TransactionsStateUiEntity()
    object EmptyError : TransactionsStateUiEntity()
    object EmptyTransactions : TransactionsStateUiEntity()
    /**
     * isLoadingMore is true when the list answers a loadNewPage call rather than a refresh.
     */
    data class LoadedTransactions(val transactions: List<ProductOperation>, val isLoadingMore: Boolean) : TransactionsStateUiEntity()
    object ErrorToast : TransactionsStateUiEntity()
    data class PageProgress(val loading: Boolean) : TransactionsStateUiEntity()
    object ResetTransactions : TransactionsStateUiEntity()
    object RestrictedTransactions : TransactionsStateUiEntity()
}
