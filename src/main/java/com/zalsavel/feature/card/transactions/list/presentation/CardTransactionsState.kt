/*
 * Describes the transaction list: grouped months, the loading state, whether the refresher is
 * hidden, the subscription intro flag, and the first subscription transaction with its index, both
 * null when none exists.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.transactions.list.presentation.list.model.CardTransactionsMonthUiEntity
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity

internal data class CardTransactionsState(
    val filtersState: CardFiltersState,
    val months: List<CardTransactionsMonthUiEntity>,
    val lcenState: LcenState<Unit>,
    val hideRefresher: Boolean,
    val showIntro: Boolean,
    val subscriptionTransUiEntity: TransactionUiEntity?,
    val subscriptionTransIndex: Int?
)
