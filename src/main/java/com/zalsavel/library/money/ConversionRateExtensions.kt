/*
 * Formats a rate with two to four decimals and a comma, e.g. 1.23456 becomes "1,2346".
 */
package com.zalsavel.library.money

import com.zalsavel.domain.entity.transfers.ConversionRate
import java.text.DecimalFormat

fun ConversionRate.format(): String {
    val amountRaw = DecimalFormat("0.00##").format(rate)
    return "${amountRaw.replace('.', ',')} ${quoteCurrency.char}"
}
