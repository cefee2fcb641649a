/*
 * Holds the loyalty history screen's state as one immutable value: the chosen type and period
 * filters, the period bounds, loading and paging status, and cashback display text. Its two flags
 * are derived from the other fields on each read, so a copy() with new filters or dates keeps them
 * in step.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTotalsUiEntity
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTypeFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity
import com.zalsavel.library.presentation.view.PagingState
import org.joda.time.DateTime

/**
 * Equality is structural across all sixteen constructor fields, so changing any filter, date, flag
 * or text gives an unequal state.
 */
data class LoyaltyHistoryViewState(
    val transactionTypeFilter: LoyaltyHistoryTypeFilterUiEntity,
    val transactionPeriodFilter: TransactionsPeriodFilterUiEntity,
    val periodFilterFromDate: DateTime,
    val periodFilterToDate: DateTime,
    val oldestTransactionDate: DateTime,
    val screenOpeningTime: DateTime,
    val filtersMode: FiltersModeUiEntity,
    val fetchContentState: LcenState<LoyaltyHistoryTotalsUiEntity>,
    val pagingState: PagingState<*>,
    val isTotalsVisible: Boolean,
    val isInitialDataLoaded: Boolean,
    val isHistoryDataLoaded: Boolean,
    val iaValidCashback: Boolean,
    val isCashbackLastMonthAccrual: Boolean,
    val cashbackAmount: String,
    val cashbackMonthName: String
) {

    /**
     * True only when the type filter is ALL; any other filter value gives false.
     */
    val isAllTransactionsTypeFilter: Boolean
        get() = transactionTypeFilter == LoyaltyHistoryTypeFilterUiEntity.ALL

    // The period covers everything from the oldest transaction up to the moment the screen was opened
    val isForAllPeriod: Boolean
        get() = periodFilterFromDate == oldestTransactionDate && periodFilterToDate == screenOpeningTime

}
