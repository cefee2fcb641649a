/*
 * Immutable snapshot of the history search screen: the typed query, the request state, and the
 * matching categories and date-grouped transactions to show.
 */
package com.zalsavel.feature.history.search.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryTransactionCategory
import com.zalsavel.feature.history.list.presentation.list.model.HistoryDayUiEntity

data class HistorySearchViewState(
    val query: String,
    val lcenState: LcenState<Unit>,
    val foundCategories: List<HistoryTransactionCategory>,
    val foundTransactions: List<HistoryDayUiEntity>
)
