/*
 * An Error subclass carrying the minimum sum as a Money value.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.domain.entity.money.Money

data class AmountLowerThenMinimumLimit(val minimumSum: Money) : Error()
