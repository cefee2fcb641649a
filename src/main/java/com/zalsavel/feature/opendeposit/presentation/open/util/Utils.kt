/*
 * Turns a day count into period text, counting 365-day years and 30-day months. Days left over
 * after whole years are formatted by a recursive call and appended after a space.
 */
package com.zalsavel.feature.opendeposit.presentation.open.util

import com.zalsavel.feature.R
import com.zalsavel.library.resources.ResourceReader

private fun ResourceReader.formatYears(days: Int): String {
    // Below one year this gives empty text, so no year part is produced.
    return if (days < 365) "" else getQuantityString(
        R.plurals.year_plurals,
        days / 365,
        days / 365
    )
}

internal fun countMonths(days: Int): Int {
    return days / 30
}

internal fun ResourceReader.getFormattedPeriodShortText(days: Int): String {
    // Example: 400 days gives the year plural for 1, then a recursive call on 35 days, which shows
    // 1 month. A whole multiple of 365 appends nothing, and fewer than 30 days count as 0 months.
    return if (days < 365) getString(
        R.string.open_deposit_period_month_short,
        countMonths(days)
    ) else formatYears(days) + if (days % 365 == 0) "" else " ${getFormattedPeriodShortText((days / 365 * 365).let { days - it })}"
}

internal fun ResourceReader.getFormattedPeriodText(days: Int): String {
    return if (days < 365) getQuantityString(
        R.plurals.month_plurals,
        countMonths(days),
        countMonths(days)
    ) else formatYears(days) + if (days % 365 == 0) "" else " ${getFormattedPeriodText((days / 365 * 365).let { days - it })}"
}
