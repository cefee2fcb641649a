/*
 * Holds the adjustable settings of a deposit to be opened. The companion object supplies a
 * default: 365-day period, no withdrawal or refill, the default accrual type and a fixed ruble
 * amount.
 */
package com.zalsavel.feature.opendeposit.domain.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.other.CompoundType

private val defaultAmount = Money(5_000_000L, Money.Currency.RUR)

/**
 * Параметры депозита.
 */
data class DepositParameters(
    val money: Money,
    val period: Int,
    // Can withdraw part of the money.
    val isWithdrawalEnabled: Boolean,
    // Can refill.
    val isRefillEnabled: Boolean,
    val isRefillBlocked: Boolean,
    val accrualMethod: CompoundType,
    val minAmount: Double?
) {

    // True exactly when accrualMethod.isEveryMonthOrStartOfDepositPeriod() returns true, and is
    // re-evaluated on every read.
    val destinationEnabled: Boolean
        get() = accrualMethod.isEveryMonthOrStartOfDepositPeriod()

    companion object {

        val DEFAULT = DepositParameters(
            money = defaultAmount,
            period = 365,
            isWithdrawalEnabled = false,
            isRefillEnabled = false,
            isRefillBlocked = false,
            accrualMethod = CompoundType.DEFAULT,
            minAmount = null
        )

        // A separate ruble amount that the DEFAULT instance does not use.
        val PRIVATE_MONEY_AMOUNT_DEFAULTS = Money(
            125_000_000L,
            Money.Currency.RUR
        )
    }
}
