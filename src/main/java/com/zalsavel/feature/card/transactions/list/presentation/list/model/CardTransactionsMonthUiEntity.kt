/*
 * A month or filter-period section: its date range and the day buckets inside it.
 */
package com.zalsavel.feature.card.transactions.list.presentation.list.model

import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

data class CardTransactionsMonthUiEntity(
    val dates: ClosedRange<DateTime>,
    val groupedTransactions: List<CardTransactionsDayUiEntity>
)
