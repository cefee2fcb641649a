/*
 * Error subclass carrying one Money maximum sum; data-class equality compares it.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money

data class AmountUpperThenMaximumLimit(
    val maximumSum: Money,
) : Error()
