/*
 * Describes one credit payment on a date: its amount, percent, optional commission, remains and
 * debt, each as Money.
 */
package com.zalsavel.domain.entity.credits

import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

data class Payment(
        val amount: Money,
        val date: DateTime,
        val percent: Money,
        val commission: Money?,
        val remains: Money,
        val debt: Money
)
