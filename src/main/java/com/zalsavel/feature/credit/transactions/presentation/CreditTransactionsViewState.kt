/*
 * Holds the period title plus separate filter, transactions and paginator states, which are
 * replaced through copy rather than mutated.
 */
package com.zalsavel.feature.credit.transactions.presentation

internal data class CreditTransactionsViewState(
    val periodTitle: String,
    val filtersState: CreditFiltersState,
    val transactionsState: CreditTransactionsState,
    val paginatorState: CreditTransactionsPaginatorState
)
