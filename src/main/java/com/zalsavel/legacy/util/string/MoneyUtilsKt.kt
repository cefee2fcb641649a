/*
 * Converts a Double amount to Money by rounding it to cents through MoneyUtils.doubleMoneyToLong.
 */
@file:JvmName("MoneyUtilsKt")

package com.zalsavel.legacy.util.string

import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.other.Currency

fun Double.toMoney(currency: Currency) =
	Money(MoneyUtils.doubleMoneyToLong(this), currency)
