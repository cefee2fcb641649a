/*
 * Holds one snapshot of the transactions screen: the accumulation and its load state, the type and
 * period filters with their date bounds, the oldest transaction date, the opening time, the filter
 * display mode and the transaction list. It also derives two flags from these values.
 */
package com.zalsavel.feature.accumulation.presentation.main.redesign.transaction

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import org.joda.time.DateTime

data class AccumulationTransactionsViewState(
    val accumulation: Accumulation?,
    val fetchAccumulationLcenState: LcenState<Unit>,
    val transactionTypeFilter: TransactionsTypeFilterUiEntity,
    val transactionPeriodFilter: TransactionsPeriodFilterUiEntity,
    val periodFilterFromDate: DateTime,
    val periodFilterToDate: DateTime,
    val oldestTransactionDate: DateTime,
    val screenOpeningTime: DateTime,
    val filtersMode: FiltersModeUiEntity,
    val transactionsState: TransactionsStateUiEntity?
) {

    /**
     * True only for the ALL filter. EXPENSES and INCOME both give false.
     */
    val isAllTransactionsTypeFilter: Boolean
        get() = this.transactionTypeFilter == TransactionsTypeFilterUiEntity.ALL

    /**
     * True only when the range runs exactly from the oldest transaction to the screen opening
     * time. Joda DateTime equality compares the instant and the chronology, so a bound one
     * millisecond off, or the same instant in another zone, gives false.
     */
    val isForAllPeriod: Boolean
        get() = this.periodFilterFromDate == this.oldestTransactionDate && this.periodFilterToDate == this.screenOpeningTime
}
