/*
 * Turns raw card transactions into the month sections of the credit transactions list.
 * Transactions are bucketed by start of day and mapped to UI rows. The day groups are then spread
 * over generated monthly periods, or placed in one section for the chosen filter period.
 */
package com.zalsavel.feature.credit.transactions.presentation.list.mappers

import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.transactions.presentation.CreditFiltersState
import com.zalsavel.feature.credit.transactions.presentation.list.model.TransactionsDayUiEntity
import com.zalsavel.feature.credit.transactions.presentation.list.model.TransactionsMonthUiEntity
import com.zalsavel.feature.presentation.transactions.toUiEntity
import com.zalsavel.legacy.util.string.isSameMonth
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.shared.filter.period.presentation.extensions.generatePeriods
import com.zalsavel.shared.filter.period.presentation.model.PeriodType

internal fun groupCreditTransactions(
    transactions: List<CardTransaction>?,
    filtersState: CreditFiltersState,
    resourceReader: ResourceReader
): List<TransactionsMonthUiEntity> {
    // Null or empty input returns no sections, so last() below never runs on an empty list.
    if (transactions.isNullOrEmpty()) return emptyList()
    // Read once here and handed to every row mapping instead of being read per transaction.
    val otherCategory = resourceReader.getString(R.string.transactions_category_other)
    // Transactions are grouped by calendar day
    val groupedTransactions =
        transactions.groupBy { it.date.withTimeAtStartOfDay() }
        .map { TransactionsDayUiEntity(
            date = it.key,
            transactions = it.value.map {
                    transaction -> transaction.toUiEntity(resourceReader, otherCategory)
            }
        ) }
    // Day groups keep first-appearance order from the input, because groupBy preserves insertion
    // order.
    return if (!filtersState.isPeriodEnabled) {
        // The date of the list's last transaction and periodEnd are the bounds passed to
        // generatePeriods, with monthly granularity.
        val generatedPeriods = generatePeriods(transactions.last().date, filtersState.periodEnd, filtersState.periodEnd,
            PeriodType.Month)
        // Each month keeps only the days that share its start's month, so a month with no
        // transactions gets an empty list; the final list is reversed.
        generatedPeriods.map {
            TransactionsMonthUiEntity(
                dates = it,
                groupedTransactions = groupedTransactions.filter { dayTransaction ->
                    it.start.isSameMonth(dayTransaction.date)
                }
            )
        }.reversed()
    } else {
        // With a custom period, one section spans periodStart..periodEnd and holds every day group
        // without filtering.
        listOf(
            TransactionsMonthUiEntity(
                dates = filtersState.periodStart..filtersState.periodEnd,
                groupedTransactions = groupedTransactions
            )
        )
    }
}
