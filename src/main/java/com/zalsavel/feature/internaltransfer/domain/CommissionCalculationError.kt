/*
 * Error subclass carrying two Money values: amountWithCommission and commission.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money

data class CommissionCalculationError(
    val amountWithCommission: Money,
    val commission: Money,
) : Error()
