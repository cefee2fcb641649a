/*
 * Builds a conversion description: the formatted converted amount, then a rate line. The rate line
 * comes from a resource filled with the base currency code, and its "quote" tag is replaced by the
 * rate formatted in the quote currency.
 */
package com.zalsavel.feature.presentation.payments

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.presentation.R
import com.zalsavel.legacy.util.text.Transform
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader

/**
 * If any argument is null, the result is an empty string. Otherwise the text ends with two
 * newlines, which leaves a blank line before whatever follows.
 */
fun createConversionDescription(
    currencyPair: CurrencyPair?,
    rate: Double?,
    convertedAmount: Money?,
    resourceReader: ResourceReader,
) = if (currencyPair != null && rate != null && convertedAmount != null) {
    "${convertedAmount.format()} " +
        "${resourceReader.getString(
                R.string.common_exchange_rate_ratio,
                currencyPair.baseCurrency.code,
            ).parseTags(
            Transform(
                "quote" to ConversionRate(
                    rate,
                    currencyPair.quoteCurrency,
                ).format(),
            ),
        )}\n\n"
} else {
    ""
}
