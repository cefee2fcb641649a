/*
 * Formats currency-pair values with one shared, lazily built decimal format, and picks an arrow
 * and color by comparing a previous rate with the current one.
 */
package com.zalsavel.legacy.util.string

import android.view.View
import com.zalsavel.legacy.R
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyCurrencyPair
import com.zalsavel.legacy.util.view.getColor
import com.zalsavel.legacy.util.view.getString
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Unsynchronized lazy; groups digits by three with spaces, uses comma decimals and keeps up to
 * four fraction digits, so 1234.56789 prints as "1 234,5679".
 */
private val decimalFormat = lazy(LazyThreadSafetyMode.NONE) {
    DecimalFormat("###,###,###,##0.####").apply {
        groupingSize = 3
        decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
            decimalSeparator = ','
            groupingSeparator = ' '
        }
    }
}

private val getDecimalFormat: DecimalFormat by decimalFormat

val LegacyCurrencyPair.baseStringValue: String
    get() = "${getDecimalFormat.format(1L)} ${baseCurrency.char}"

/**
 * A null oldRate counts as unchanged, giving plain text and color 0; an old rate above the current
 * one gets the downward arrow and B22.
 */
fun View.getDynamicRateWithColor(currencyPair: LegacyCurrencyPair, oldRate: Double?): Pair<String, Int> {
    val rate: Double = oldRate ?: currencyPair.rate
    val quoteStringValue = currencyPair.quoteStringValue
    return when {
        rate > currencyPair.rate -> "${getString(R.string.downwards_arrow)} $quoteStringValue" to getColor(R.color.B22)
        rate < currencyPair.rate -> "${getString(R.string.upwards_arrow)} $quoteStringValue" to getColor(R.color.B13)
        else -> quoteStringValue to 0
    }
}

val LegacyCurrencyPair.quoteStringValue: String
    get() = "${getDecimalFormat.format(rate)} ${quoteCurrency.char}"
