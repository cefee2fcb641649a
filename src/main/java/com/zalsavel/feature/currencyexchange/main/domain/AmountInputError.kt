/*
 * Sealed hierarchy of throwable errors that explain why an entered amount is rejected, with each
 * case carrying the money limits needed to report it.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair

sealed class AmountInputError : Error() {
    /**
     * The currency pair, converted money and rate are nullable, so this case can be built without
     * any conversion details.
     */
    data class WithdrawalSumTooBig(
        val minDepositBalance: Money,
        val maxWithdrawalMoney: Money,
        val currencyPair: CurrencyPair?,
        val convertedMoney: Money?,
        val rate: Double?
    ) : AmountInputError()

    data class AmountLowerThenMinimumLimit(val minimumSum: Money) : AmountInputError()
    data class AmountUpperThenMaximumLimit(val maximumSum: Money) : AmountInputError()
    data class BalanceTooLowForTransfer(val amount: Money) : AmountInputError()

    data class RefillSumTooBig(
        val maxRefillMoney: Money,
        val convertedMoney: Money?,
        val currencyPair: CurrencyPair?,
        val rate: Double?
    ) : AmountInputError()
}
