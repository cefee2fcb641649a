/*
 * Throwable Error subclass that carries the maximum sum as Money.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.zalsavel.domain.entity.money.Money

data class AmountUpperThenMaximumLimit(val maximumSum: Money) : Error()
