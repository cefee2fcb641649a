/*
 * Error subclass carrying one Money minimum sum; data-class equality compares it.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money

data class AmountLowerThenMinimumLimit(
    val minimumSum: Money,
) : Error()
