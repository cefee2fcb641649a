/*
 * Immutable screen state for one multi-deposit. It holds the loaded deposit with its fetch status,
 * the transaction type and period filters with their date bounds, the filter mode, the
 * transactions state and the useful-action visibility flag. The two derived flags are recomputed
 * from these fields on every access.
 */
package com.zalsavel.feature.multideposit.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import org.joda.time.DateTime

internal data class MultiDepositViewState(
    val multiDeposit: MultiDeposit?,
    val fetchMultiDepositLcenState: LcenState<Unit>,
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
     * True only when the type filter is exactly ALL.
     */
    val isAllTransactionsTypeFilter: Boolean
        get() = transactionTypeFilter == TransactionsTypeFilterUiEntity.ALL
    /**
     * The whole period counts as selected only when both bounds equal the oldest transaction date
     * and the screen opening time exactly. Any narrower range gives false.
     */
    val isForAllPeriod: Boolean
        get() = periodFilterFromDate == oldestTransactionDate && periodFilterToDate == screenOpeningTime
}
