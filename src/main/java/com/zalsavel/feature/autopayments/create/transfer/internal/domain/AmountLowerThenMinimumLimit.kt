/*
 * Error that carries the minimum Money sum an autopayment amount must reach.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.domain.entity.money.Money

data class AmountLowerThenMinimumLimit(val minimumSum: Money) : Error()
