/*
 * Holds one list section: its date range and the day groups shown inside it.
 */
package com.zalsavel.feature.credit.transactions.presentation.list.model

import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

data class TransactionsMonthUiEntity(
    val dates: ClosedRange<DateTime>,
    val groupedTransactions: List<TransactionsDayUiEntity>
)
