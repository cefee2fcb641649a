/*
 * Turns card transactions into UI sections: days grouped under months, the first subscription
 * transaction with its index, and whether filters and the expander are shown. Transactions are
 * bucketed by start of day and mapped with a localized "other" label. Without a period filter, the
 * days are split into generated monthly periods. With a period filter, they form a single section.
 */
package com.zalsavel.feature.card.transactions.list.presentation.list.mappers

import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.list.presentation.CardFiltersState
import com.zalsavel.feature.card.transactions.list.presentation.list.model.CardTransactionsDayUiEntity
import com.zalsavel.feature.card.transactions.list.presentation.list.model.CardTransactionsMonthUiEntity
import com.zalsavel.feature.presentation.transactions.toUiEntity
import com.zalsavel.legacy.util.string.isSameMonth
import com.zalsavel.library.extensions.indexOrNull
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.shared.filter.period.presentation.extensions.generatePeriods
import com.zalsavel.shared.filter.period.presentation.model.PeriodType
import com.zalsavel.uicomponent.transactions.model.TransactionUiEntity

fun groupCardTransactions(
    transactions: List<CardTransaction>?,
    filtersState: CardFiltersState,
    resourceReader: ResourceReader
): List<CardTransactionsMonthUiEntity> {
    // A null or empty list returns early, so last() below cannot throw.
    if (transactions.isNullOrEmpty()) return emptyList()
    // Read once and reused for every transaction's mapping.
    val other = resourceReader.getString(R.string.transactions_category_other)
    // groupBy keeps days in first-seen order and transactions in their original order within each
    // day.
    val groupedDays = transactions
        .groupBy { it.date.withTimeAtStartOfDay() }
        .map {
            CardTransactionsDayUiEntity(
                date = it.key,
                transactions = it.value.map { t -> t.toUiEntity(resourceReader, other) }
            )
        }
    // With the period filter off, months run from the last transaction's date to periodEnd. A day
    // lands in the month whose start shares its month, and days outside every generated period are
    // dropped. The resulting order is reversed.
    return if (!filtersState.isPeriodEnabled) {
        generatePeriods(
            transactions.last().date,
            filtersState.periodEnd,
            filtersState.periodEnd,
            PeriodType.Month
        ).map {
            CardTransactionsMonthUiEntity(
                dates = it,
                groupedTransactions = groupedDays.filter { day -> it.start.isSameMonth(day.date) }
            )
        }.reversed()
    } else listOf(
        CardTransactionsMonthUiEntity(
            dates = filtersState.periodStart..filtersState.periodEnd,
            groupedTransactions = groupedDays
        )
    )
}

fun firstSubscriptionTransaction(
    transactions: List<CardTransaction>?,
    resourceReader: ResourceReader
): Pair<TransactionUiEntity, Int>? =
    transactions?.let {
        // The match is case-sensitive against CATEGORY_CODE_SUBSCRIPTION. A null index makes the
        // whole result null.
        transactions.indexOrNull { transaction ->
            CATEGORY_CODE_SUBSCRIPTION.equals(transaction.categoryCode, ignoreCase = false)
        }?.let { index ->
            val other = resourceReader.getString(R.string.transactions_category_other)
            // The index refers to the unfiltered input list.
            transactions[index].toUiEntity(resourceReader, other) to index
        }
    }

fun isFiltersAndExpanderEnabled(
    transactions: List<CardTransaction>?,
    filtersState: CardFiltersState
): Boolean {
    // True whenever filters are enabled, even with no transactions. A null list counts as empty.
    return filtersState.isEnabled || transactions?.isNotEmpty() ?: false
}

const val CATEGORY_CODE_SUBSCRIPTION = "SUBSCRIPTION"
