/*
 * Error thrown when a deposit withdrawal exceeds its cap; it carries the remaining balance, the
 * cap and optional conversion details.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair

data class WithdrawalSumTooBig(
    val minDepositBalance: Money,
    val maxWithdrawalMoney: Money,
    val currencyPair: CurrencyPair?,
    val convertedMoney: Money?,
    val rate: Double?,
) : Error()
