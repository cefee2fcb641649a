/*
 * Error that carries the maximum Money sum an autopayment amount must not exceed.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.domain.entity.money.Money

data class AmountUpperThenMaximumLimit(val maximumSum: Money) : Error()
