/*
 * A sealed hierarchy of amount-input failures, each carrying the money values needed to explain
 * the failure. As subclasses of java.lang.Error they can be thrown or emitted through an Rx error
 * channel and matched exhaustively with when.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair

sealed class AmountInputError : Error() {
    data class BalanceTooLowForTransfer(val amount: Money) : AmountInputError()
    /**
     * The currency pair, converted money and rate are nullable, so consumers must handle the case
     * where no conversion data was available.
     */
    data class WithdrawalSumTooBig(
        val minDepositBalance: Money,
        val maxWithdrawalMoney: Money,
        val currencyPair: CurrencyPair?,
        val convertedMoney: Money?,
        val rate: Double?
    ) : AmountInputError()

    data class RefillSumTooBig(
        val maxRefillMoney: Money,
        val convertedMoney: Money?,
        val currencyPair: CurrencyPair?,
        val rate: Double?
    ) : AmountInputError()
    /**
     * Both limit variants override the parent's open properties and pass the same values to the
     * constructor, so the sums read the same through either type.
     */
    sealed class LimitsError(
        open val destinationSum: Money,
        open val sourceSum: Money
    ) : AmountInputError() {
        data class AmountLowerThenMinimumLimit(
            override val destinationSum: Money,
            override val sourceSum: Money
        ) : LimitsError(destinationSum, sourceSum)
        data class AmountUpperThenMaximumLimit(
            override val destinationSum: Money,
            override val sourceSum: Money
        ) : LimitsError(destinationSum, sourceSum)
    }
}
