/*
 * Error that carries the maximum Money sum an amount went above.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.domain.entity.money.Money

data class AmountUpperThenMaximumLimit(val maximumSum: Money) : Error()
