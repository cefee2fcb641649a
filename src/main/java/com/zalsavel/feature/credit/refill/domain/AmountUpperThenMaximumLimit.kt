/*
 * An Error subclass carrying the maximum sum as a Money value.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.domain.entity.money.Money

data class AmountUpperThenMaximumLimit(val maximumSum: Money) : Error()
