/*
 * Error that carries the minimum Money sum an amount fell below.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.domain.entity.money.Money

data class AmountLowerThenMinimumLimit(val minimumSum: Money) : Error()
