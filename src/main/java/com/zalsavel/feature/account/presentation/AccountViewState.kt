/*
 * Holds the account screen's state as one immutable value: the loaded account and its fetch
 * progress, the chosen transaction type and period filters with their date bounds, the filter mode
 * and the transaction list state. The two flags in the body are worked out from these fields on
 * each read and are not stored.
 */
package com.zalsavel.feature.account.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import org.joda.time.DateTime

internal data class AccountViewState(
    val account: Account?,
    val fetchAccountLcenState: LcenState<Unit>,
    val transactionTypeFilter: TransactionsTypeFilterUiEntity,
    val transactionPeriodFilter: TransactionsPeriodFilterUiEntity,
    val periodFilterFromDate: DateTime,
    val periodFilterToDate: DateTime,
    val oldestTransactionDate: DateTime,
    val screenOpeningTime: DateTime,
    val filtersMode: FiltersModeUiEntity,
    val transactionsState: TransactionsStateUiEntity?,
    val visibleUsefulAction: Boolean,
) {
    val isAllTransactionsTypeFilter: Boolean
        get() = transactionTypeFilter == TransactionsTypeFilterUiEntity.ALL

    /**
     * Both bounds must match exactly under equals. If the "to" date is even a second after
     * screenOpeningTime, the result is false.
     */
    val isForAllPeriod: Boolean
        get() = periodFilterFromDate == oldestTransactionDate && periodFilterToDate == screenOpeningTime
}
