/*
 * Error that carries a Money amount, named for a balance too low for a transfer.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.domain.entity.money.Money

data class BalanceTooLowForTransfer(val amount: Money) : Error()
