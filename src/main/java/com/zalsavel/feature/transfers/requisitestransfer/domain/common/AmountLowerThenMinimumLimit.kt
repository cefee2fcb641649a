/*
 * Throwable Error subclass that carries the minimum sum as Money.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.zalsavel.domain.entity.money.Money

data class AmountLowerThenMinimumLimit(val minimumSum: Money) : Error()
