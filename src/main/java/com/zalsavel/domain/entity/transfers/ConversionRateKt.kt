/*
 * Supplies a zero rate in RUR as the fallback for a missing ConversionRate, and formats a possibly
 * null rate as text, with null shown as "0".
 */
@file:JvmName("ConversionRateKt")

package com.zalsavel.domain.entity.transfers

import com.zalsavel.domain.entity.money.Money

val ZERO_RATE = ConversionRate(rate = 0.00, quoteCurrency = Money.Currency.RUR)

fun ConversionRate?.orDefault(): ConversionRate = this ?: ZERO_RATE
fun ConversionRate?.toAmountStringOrZero(): String =
    if (this == null) {
        "0"
    } else {
        // Whole rates drop the fraction, so 90.0 gives "90" while 90.5 stays "90.5".
        if (this.rate % 1 == 0.0) this.rate.toInt().toString()
        else this.rate.toString()
    }
