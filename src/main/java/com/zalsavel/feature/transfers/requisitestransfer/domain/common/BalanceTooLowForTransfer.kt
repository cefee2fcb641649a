/*
 * Throwable Error subclass that carries the related amount as Money.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.zalsavel.domain.entity.money.Money

data class BalanceTooLowForTransfer(val amount: Money) : Error()
