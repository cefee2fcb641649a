/*
 * GetCommissionInteractor throws this when the sum plus the commission exceeds the source balance.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.domain.entity.money.Money

data class CommissionCalculationError(
    val amountWithCommission: Money,
    val commission: Money
) : Error()
