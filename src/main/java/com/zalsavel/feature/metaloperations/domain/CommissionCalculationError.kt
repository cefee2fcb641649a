/*
 * Error thrown by GetCommissionInteractor with the commission-inclusive total and the commission.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.domain.entity.money.Money

data class CommissionCalculationError(
    val amountWithCommission: Money,
    val commission: Money
) : Error()
