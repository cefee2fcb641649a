/*
 * An Error subclass carrying a total including commission and the commission itself.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.domain.entity.money.Money

data class CommissionCalculationError(
    val amountWithCommission: Money,
    val commission: Money
) : Error()
