/*
 * Formats a Long money amount with longMoneyToString, then removes all whitespace and turns commas
 * into dots for analytics.
 */
@file:JvmName("RepaymentAnalyticsHandlerKt")

package com.zalsavel.feature.credit.analytics

import com.zalsavel.design.kit.extensions.longMoneyToString

internal fun longMoneyToAnalyticsString(money: Long): String {
    return longMoneyToString(money, null)
        .filterNot { it.isWhitespace() }
        .replace(",", ".")
}
