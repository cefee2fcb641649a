/*
 * Holds an immutable snapshot of the history transactions list: months, load status, intro and
 * hint flags, and an optional sub-transaction with its index.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.history.list.presentation.list.model.HistoryMonthUiEntity
import com.zalsavel.feature.history.list.presentation.list.model.TransactionsHistoryHintUiEntity
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity

data class HistoryTransactionsState(
  val months: List<HistoryMonthUiEntity>,
  val lcenState: LcenState<Unit>,
  val showSubIntro: Boolean,
  val transactionHistoryHint: TransactionsHistoryHintUiEntity?,
  val subTransactionUiEntity: TransactionUiEntity?,
  val subTransactionIndex: Int?
)
