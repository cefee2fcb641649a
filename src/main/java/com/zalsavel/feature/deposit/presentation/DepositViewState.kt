/*
 * Holds the immutable state of the deposit screen: the deposit and its fetch status, the type and
 * period filters with the date bounds they are checked against, and the transaction list. Two
 * computed flags derive filter facts from these fields.
 */
package com.zalsavel.feature.deposit.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import org.joda.time.DateTime

internal data class DepositViewState(
    val deposit: Deposit?,
    val fetchDepositLcenState: LcenState<Unit>,
    val transactionTypeFilter: TransactionsTypeFilterUiEntity,
    val transactionPeriodFilter: TransactionsPeriodFilterUiEntity,
    val periodFilterFromDate: DateTime,
    val periodFilterToDate: DateTime,
    val oldestTransactionDate: DateTime,
    val screenOpeningTime: DateTime,
    val filtersMode: FiltersModeUiEntity,
    val transactionsState: TransactionsStateUiEntity?,
    val visibleUsefulAction: Boolean
) {

    /**
     * False for every filter value other than ALL.
     */
    val isAllTransactionsTypeFilter: Boolean
        get() = transactionTypeFilter == TransactionsTypeFilterUiEntity.ALL

    val isForAllPeriod: Boolean
        get() {
            // Both ends must match exactly, so a range shifted by even one millisecond at either
            // end counts as a custom period.
            return periodFilterFromDate == oldestTransactionDate &&
                    periodFilterToDate == screenOpeningTime
        }
}
