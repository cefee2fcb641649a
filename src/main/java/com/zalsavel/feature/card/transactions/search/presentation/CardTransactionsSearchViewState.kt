/*
 * Holds a single snapshot of the transaction search screen: the LcenState status, the matched
 * categories, the date-grouped transactions, the paging state and a flag for hiding the refresh
 * indicator.
 */
package com.zalsavel.feature.card.transactions.search.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity

internal data class CardTransactionsSearchViewState(
    val lcenState: LcenState<Unit>,
    val foundCategories: List<CardAnalyticsCategoryUiEntity.Base>,
    val foundTransactions: GroupedCardTransactions,
    val paginatorState: CardTransactionsSearchPaginatorState,
    val hideRefresher: Boolean
)
