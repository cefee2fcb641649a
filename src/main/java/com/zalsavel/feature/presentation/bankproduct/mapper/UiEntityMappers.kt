/*
 * Converts transaction filters between their UI and domain forms, and builds the label for a
 * period filter. The type filters map constant for constant in both directions. The period label
 * is either a fixed string resource or text built from the interval's dates. Every date is printed
 * as day, short month name and year.
 */
package com.zalsavel.feature.presentation.bankproduct.mapper

import android.content.Context
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.legacy.model.other.TransactionsTypeFilter
import com.zalsavel.legacy.util.string.getMonthShort
import com.zalsavel.library.date.isOneDay
import org.joda.time.DateTime

/**
 * The day of month is an unpadded Int, so the fifth day prints as "5", not "05". The month name
 * comes from getMonthShort.
 */
fun dateToName(date: DateTime): String {
    return "${date.dayOfMonth} ${date.getMonthShort()} ${date.year}"
}

fun TransactionsPeriodFilterUiEntity.getFilterName(context: Context): String {
    return when (this) {
        is TransactionsPeriodFilterUiEntity.All -> {
            context.getString(R.string.transactions_filter_period_all)
        }
        is TransactionsPeriodFilterUiEntity.Interval -> {
            val range = range
            // A range that isOneDay accepts is shown as a single date. Any longer range is shown
            // as start and inclusive end joined by an en dash.
            if (range.isOneDay()) {
                dateToName(range.start)
            } else {
                "${dateToName(range.start)} – ${dateToName(range.endInclusive)}"
            }
        }
    }
}

/**
 * This when is used as a return value and has no else branch, so it must cover every constant.
 * Adding a constant to the UI type stops compilation until the constant is mapped here.
 */
fun TransactionsTypeFilterUiEntity.toDomainEntity(): TransactionsTypeFilter {
    return when (this) {
        TransactionsTypeFilterUiEntity.ALL -> TransactionsTypeFilter.ALL
        TransactionsTypeFilterUiEntity.EXPENSES -> TransactionsTypeFilter.EXPENSES
        TransactionsTypeFilterUiEntity.INCOME -> TransactionsTypeFilter.INCOME
    }
}

fun TransactionsTypeFilter.toUiEntity(): TransactionsTypeFilterUiEntity {
    return when (this) {
        TransactionsTypeFilter.ALL -> TransactionsTypeFilterUiEntity.ALL
        TransactionsTypeFilter.EXPENSES -> TransactionsTypeFilterUiEntity.EXPENSES
        TransactionsTypeFilter.INCOME -> TransactionsTypeFilterUiEntity.INCOME
    }
}
