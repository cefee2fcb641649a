/*
 * Error carrying the deposit's refill cap and the rejected sum.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.domain.entity.money.Money

data class RefillSumTooBig(val maxRefillMoney: Money, val sum: Money?) : Error()
