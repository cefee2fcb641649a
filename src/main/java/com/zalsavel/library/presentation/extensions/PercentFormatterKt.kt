/*
 * Formats numbers as percent strings with up to two decimals and a comma as decimal separator.
 */
package com.zalsavel.library.presentation.extensions

import java.text.DecimalFormat

private val decimalFormat = DecimalFormat("#.##")

fun Float.formatPercent(): String {
    return "${decimalFormat.format(this).replace('.',',')}%"
}

fun Int.formatPercent(): String {
    return "$this%"
}

fun Double.formatPercent(): String {
    return "${decimalFormat.format(this).replace('.',',')}%"
}

fun Double.formatPercentOrDropZero(): String {
    val intPercentage = this.toInt()
    // The remainder by the truncated value is zero for whole numbers: 25.0 % 25 = 0.0 gives "25%",
    // while 12.5 % 12 = 0.5 falls through to "12,5%".
    return if (this % intPercentage == 0.0) {
        return "$intPercentage%"
    } else {
        this.formatPercent()
    }
}
