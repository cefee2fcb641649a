/*
 * Pairs an optional credit with the current period filter state.
 */
package com.zalsavel.feature.credit.transactions.presentation

import com.zalsavel.legacy.model.app.bankproduct.Credit

data class CreditTransactionsPaginatorState(
    val credit: Credit?,
    val filtersState: CreditFiltersState,
)
