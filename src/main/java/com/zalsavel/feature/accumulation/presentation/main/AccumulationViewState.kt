/*
 * Holds everything the accumulation screen renders: the loaded product, its load status, the
 * transaction type and period filters with their date bounds, the filter mode, transactions state
 * and an action-visibility flag, plus two flags derived from the filters.
 */
package com.zalsavel.feature.accumulation.presentation.main

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import org.joda.time.DateTime

data class AccumulationViewState(
    val accumulation: Accumulation?,
    val fetchAccumulationLcenState: LcenState<Unit>,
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
     * The period counts as "all time" only when both bounds match exactly: from equals the oldest
     * transaction date and to equals the screen opening time. Joda DateTime equality also compares
     * chronology and time zone, so the same instant in another zone yields false.
     */
    val isForAllPeriod: Boolean
        get() {
            return periodFilterFromDate == oldestTransactionDate &&
                periodFilterToDate == screenOpeningTime
        }

    /**
     * True only for the ALL type filter; any narrower type makes this false.
     */
    val isAllTransactionsTypeFilter: Boolean
        get() {
            return transactionTypeFilter == TransactionsTypeFilterUiEntity.ALL
        }
}
