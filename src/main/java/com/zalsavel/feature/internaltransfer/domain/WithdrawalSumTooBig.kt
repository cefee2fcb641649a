package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair

/**
 * Ошибка, которая возникает,
 * если не позволяет сделать перевод на сумму, превышающую разрешенную на снятие с вклада.
 */
data class WithdrawalSumTooBig(
    val minDepositBalance: Money,
    val maxWithdrawalMoney: Money,
    val currencyPair: CurrencyPair?,
    val convertedMoney: Money?,
    val rate: Double?
) : Error()
