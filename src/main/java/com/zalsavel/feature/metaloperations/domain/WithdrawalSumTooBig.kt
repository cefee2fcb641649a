/*
 * Error for a deposit withdrawal over its limit, holding the limit, the balance left, and optional
 * conversion details.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair

data class WithdrawalSumTooBig(
        val minDepositBalance: Money,
        val maxWithdrawalMoney: Money,
        val currencyPair: CurrencyPair?,
        val convertedMoney: Money?,
        val rate: Double?
) : Error()
