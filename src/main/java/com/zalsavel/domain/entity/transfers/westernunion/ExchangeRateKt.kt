/*
 * Formats an exchange rate as a readable description of one destination unit.
 */
@file:JvmName("ExchangeRateKt")

package com.zalsavel.domain.entity.transfers.westernunion

fun ExchangeRate.toAmountDescription(): String {
    // The rate is inverted and rounded to two decimals, so a rate of 4.0 prints as 0.25.
    return String.format("1 %s = %.2f %s",
            destinationCurrency.code,
            1 / rate,
            sourceCurrency.code)
}
