/*
 * Helpers that choose a text color for Money and write its formatted, optionally signed, text and
 * that color into a TextView.
 */
@file:JvmName("MoneyKt")

package com.zalsavel.legacy.model.app

import android.widget.TextView

import androidx.annotation.ColorRes

import com.zalsavel.legacy.R
import com.zalsavel.legacy.util.view.getColor

@ColorRes
fun Money.getColorId(unsuccessful: Boolean, canBeNegative: Boolean = true): Int {
    // Unsuccessful takes priority over sign. A positive amount gets B13 only when canBeNegative is
    // true, and otherwise gets B1.
    return if (unsuccessful) R.color.B22 else if (canBeNegative && amount > 0) R.color.B13 else R.color.B1
}

fun Money?.orDefault() = this ?: Money.DEFAULT

fun TextView.setColorizedMoney(money: Money, unsuccessful: Boolean, canBeNegative: Boolean = true) {
    text = if (canBeNegative) money.formatWithSign() else money.format()
    setTextColor(getColor(money.getColorId(unsuccessful, canBeNegative)))
}
