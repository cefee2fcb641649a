/*
 * Extension helpers for Money: conversion from Double to hundredths, null defaults, and rendering
 * hundredths back as a two-decimal amount.
 */
@file:JvmName("MoneyKt")

package com.zalsavel.domain.entity.money

import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.sign

val ZERO_MONEY: Money = Money(0, Money.Currency.RUR)

/** Converts an amount to hundredths of the currency unit, keeping its sign. */
internal fun Double.toMinorUnits(): Long {
    // Formatting the absolute value rounds it to two decimals, and the split accepts a dot or a
    // comma because the separator follows the default locale; -3.5 gives "3.50", then 350, then
    // -350.
    val decimalFormat = DecimalFormat("0.00").format(abs(this))
    val tokens = decimalFormat.split(".", ",")
    val amount = tokens[0].toLong() * 100 + tokens[1].toLong()
    return sign.toLong() * amount
}

/**
 * The value is in hundredths, so an amount of 12.50 yields 1250.
 */
val Money.toBigDecimal: BigDecimal
    get() = BigDecimal.valueOf(amount)

fun Money?.isNullOrZero() = this == null || amount == 0L

fun Money?.orDefault() = this ?: ZERO_MONEY

fun Money?.toAmountStringOrZero(): String = if (this == null) "0" else {
    val factor = 100L
    val major = amount / factor
    // Integer division loses the sign for amounts from -99 to -1, so -5 gives "-0" plus "05",
    // making "-0.05".
    val majorText = if(amount < 0 && major == 0L) "-0" else major.toString()
    val minor = abs(amount) % factor
    val minorText = if (minor < 10) "0$minor" else minor.toString()
    "$majorText.$minorText"
}

/**
 * Builds the same two-decimal text as toAmountStringOrZero, then parses it.
 */
fun Money.toDouble(): Double {
    val factor = 100L
    val major = amount / factor
    val majorText = if(amount < 0 && major == 0L) "-0" else major.toString()
    val minor = abs(amount) % factor
    val minorText = if (minor < 10) "0$minor" else minor.toString()
    return "$majorText.$minorText".toDouble()
}
