/*
 * Error subclass carrying one Money amount; data-class equality compares it.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money

data class BalanceTooLowForTransfer(
    val amount: Money,
) : Error()
