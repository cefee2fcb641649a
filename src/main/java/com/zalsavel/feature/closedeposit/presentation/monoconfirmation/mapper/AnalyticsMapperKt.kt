/*
 * Derives two values from a Deposit: its term in whole 30-day months, and a Russian text label for
 * when interest is paid.
 */
package com.zalsavel.feature.closedeposit.presentation.monoconfirmation.mapper

import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.other.CompoundType
import org.joda.time.Days

private const val AVG_DAYS_TO_MONTHS = 30

/**
 * Integer division drops the remainder, so 59 days gives 1 month and 29 days gives 0.
 */
private fun daysToMonths(days: Int) = days / AVG_DAYS_TO_MONTHS

internal val Deposit.periodInMonths: Int
    get() = closingDate?.let {
        Days.daysBetween(openDate.toLocalDate(), it.toLocalDate()).days.let(::daysToMonths)
    } ?: 0

internal val Deposit.typeCalculationPercent: String
    get() = when (compoundType) {
        is CompoundType.StartOfDepositPeriod -> "В начале срока вклада"
        is CompoundType.EndOfDepositPeriod -> "В конце срока вклада"
        is CompoundType.EveryMonth -> "Ежемесячная выплата процентов"
        is CompoundType.PeriodInDays -> ""
    }
