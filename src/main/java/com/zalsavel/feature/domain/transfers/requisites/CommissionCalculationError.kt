/*
 * Error value carrying both the amount including commission and the commission itself.
 */
package com.zalsavel.feature.domain.transfers.requisites

import com.zalsavel.domain.entity.money.Money

internal data class CommissionCalculationError(
    val amountWIthCommission: Money,
    val commission: Money
) : Error()
