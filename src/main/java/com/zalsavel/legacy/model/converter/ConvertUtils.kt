/*
 * Converts between money held as a Long count of hundredths and Double amounts, and adds
 * BigDecimal helpers. Double to Long goes through a two-decimal formatted string, and Long to
 * Double builds a decimal string and parses it. The @JvmName functions give Java callers named
 * entry points that delegate to the same conversions.
 */
package com.zalsavel.legacy.model.converter

import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.other.Currency

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun Double.toMoney(currency: Currency): Money = doubleAmountToMoney(this, currency)

val Money.doubleAmount: Double get() = longMoneyToDouble(amount)

val Money.bigDecimalAmount: BigDecimal get() = BigDecimal.valueOf(amount)

fun BigDecimal.divFloor(to: BigDecimal): BigDecimal = divide(to, RoundingMode.FLOOR)

fun doubleAmountToMoney(amount: Double, currency: Currency): Money =
    Money(amount = doubleMoneyToLong(amount), currency = currency)

fun doubleMoneyToLong(sourceMoney: Double): Long {
    // Formats the absolute value to two decimals and splits on either separator, since the locale
    // picks it; 12.5 gives "12" and "50".
    val moneys = DecimalFormat("0.00").format(Math.abs(sourceMoney)).split(".", ",")
    // Signum puts the sign back, so -12.5 becomes -1 * (1200 + 50) = -1250, and 0.0 gives 0.
    return Math.signum(sourceMoney).toLong() * (moneys[0].toLong() * 100 + moneys[1].toLong())
}

fun longMoneyToDouble(sourceMoney: Long): Double {
    // The sign is kept apart so that amounts between -1 and 0 stay negative
    val sign = if (sourceMoney < 0) "-" else ""
    val round = Math.abs(sourceMoney / 100)
    val cents = Math.abs(sourceMoney) % 100
    // Cents below ten get a leading zero, so 1205 becomes "12.05" and -5 becomes "-0.05".
    return "$sign$round.${if (cents < 10) "0$cents" else cents}".toDouble()
}

@JvmName("toMoneyOf")
fun toMoney(amount: Double, currency: Currency): Money = amount.toMoney(currency)

@JvmName("doubleAmountOf")
fun Money.getDoubleAmount(): Double = doubleAmount

@JvmName("doubleAmountToMoneyOf")
fun Double.doubleAmountToMoney(currency: Currency): Money = doubleAmountToMoney(this, currency)

@JvmName("doubleMoneyToLongOf")
fun Double.doubleMoneyToLong(): Long = doubleMoneyToLong(this)

@JvmName("longMoneyToDoubleOf")
fun Long.longMoneyToDouble(): Double = longMoneyToDouble(this)
