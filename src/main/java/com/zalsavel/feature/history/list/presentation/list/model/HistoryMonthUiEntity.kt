package com.zalsavel.feature.history.list.presentation.list.model

import org.joda.time.DateTime
import kotlin.ranges.ClosedRange

/**
 * UI entity for display a month object in history list.
 *
 * @property dates Range type object which contains start and end date of following transactions.
 * @property groupedTransactions List of transactions for month.
 *
 */
data class HistoryMonthUiEntity(
    val dates: ClosedRange<DateTime>,
    val groupedTransactions: List<HistoryDayUiEntity>
)
