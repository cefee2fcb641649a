/*
 * Picks closing-screen string resources by comparing the closing date with today, and maps domain
 * deposit data to UI entities. The title, subtitle and details mappers all branch on the same
 * today-versus-closingDate check.
 */
package com.zalsavel.feature.closedeposit.presentation.overview.mapper

import com.zalsavel.domain.entity.deposit.DepositClosingInformation
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.closedeposit.R
import com.zalsavel.feature.closedeposit.presentation.overview.entity.CurrencyIconSetUiEntity
import com.zalsavel.feature.closedeposit.presentation.overview.entity.CurrencySwitcherParamsUiEntity
import com.zalsavel.feature.closedeposit.presentation.overview.entity.DepositClosingDetailsUiEntity
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiCurrencyDeposit
import org.joda.time.LocalDate

/**
 * Returns no title only when closing is today; a null or any other closingDate yields the
 * early-closure title.
 */
fun getDepositClosingDetailTitle(today: LocalDate, closingDate: LocalDate?): Int? {
    return when (closingDate) {
        today -> null
        else -> R.string.deposit_closing_early_closure_title
    }
}

fun getDepositClosingDetailSubtitle(
    today: LocalDate,
    closingDate: LocalDate?,
    zeroReceivedRevenueAmount: Boolean
): Int {
    // Branches are checked in order, so the date cases win over the revenue flag. A closingDate
    // exactly one day before today gives the before-end-day subtitle even when
    // zeroReceivedRevenueAmount is true, and a null closingDate falls through to the flag.
    return when {
        today == closingDate -> R.string.deposit_closing_deposit_auto_extended_subtitle
        today.minusDays(1) == closingDate -> R.string.deposit_closing_deposit_before_end_day_subtitle
        zeroReceivedRevenueAmount -> R.string.deposit_closing_income_recalculated_subtitle
        else -> R.string.deposit_closing_paid_interest_recalculated_subtitle
    }
}

fun BaseDeposit.toCurrencySwitcherParamsUiEntity(
    selectedCurrencyPosition: Int?
): CurrencySwitcherParamsUiEntity? {
    // A null selected position defaults to the first slot, and the icon map is fixed to RUR, USD
    // and EUR.
    return if (this is MultiCurrencyDeposit) {
        CurrencySwitcherParamsUiEntity(
            selectedCurrencyPosition ?: 0,
            mapOf(
                Money.Currency.RUR to CurrencyIconSetUiEntity.RUR,
                Money.Currency.USD to CurrencyIconSetUiEntity.USD,
                Money.Currency.EUR to CurrencyIconSetUiEntity.EUR
            )
        )
    } else {
        null
    }
}

fun DepositClosingInformation.Details.toUiEntity(
    today: LocalDate,
    closingDate: LocalDate?
): DepositClosingDetailsUiEntity {
    return DepositClosingDetailsUiEntity(
        currentSum = currentSum,
        receivedRevenue = receivedRevenue?.takeIf {
            // Received revenue is dropped when closing is today, the same case that picks the
            // auto-extended subtitle.
            today != closingDate
        },
        percentOnPrematureClosing = percentOnPrematureClosing,
        prematureRevenue = prematureRevenue,
        paymentAmount = paymentAmount
    )
}
