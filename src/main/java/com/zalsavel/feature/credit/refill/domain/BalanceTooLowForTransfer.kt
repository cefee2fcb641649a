/*
 * An Error subclass carrying an amount of Money it reports.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.domain.entity.money.Money

data class BalanceTooLowForTransfer(val amount: Money) : Error()
