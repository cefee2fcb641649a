/*
 * Converts double amounts to signed cent counts. Each value is formatted to two decimals and split
 * on either separator, because the locale decides between a point and a comma.
 */
package com.zalsavel.library.money

import com.zalsavel.domain.entity.money.Money
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.sign

fun Double.toCentsAmount(): Long {
    // Example: -12.3 gives abs "12.30", which splits into 1200 + 30. The sign then makes it -1230.
    val split = DecimalFormat("0.00").format(abs(this)).split(".", ",")
    val main = split[0].toLong() * 100
    val cents = split[1].toLong()
    // sign is -1.0, 0.0 or 1.0, so zero stays 0.
    return this.sign.toLong() * (main + cents)
}

fun Double.toMoney(currency: Money.Currency): Money = Money(toCentsAmount(), currency)

/**
 * Computes the same result as toCentsAmount.
 */
fun doubleMoneyToLong(sourceMoney: Double): Long {
    val split = DecimalFormat("0.00").format(abs(sourceMoney)).split(".", ",")
    val main = split[0].toLong() * 100
    val cents = split[1].toLong()
    return sourceMoney.sign.toLong() * (main + cents)
}
