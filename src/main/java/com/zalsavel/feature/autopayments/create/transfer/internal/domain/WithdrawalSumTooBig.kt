/*
 * Withdrawal cap error; it extends Error, so catch (e: Exception) misses it.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.domain.entity.money.Money

data class WithdrawalSumTooBig(
    val minDepositBalance: Money,
    val maxWithdrawalMoney: Money,
    val sum: Money?
) : Error()
