/*
 * Error that carries the Money amount the balance cannot cover.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.domain.entity.money.Money

data class BalanceTooLowForTransfer(val amount: Money) : Error()
