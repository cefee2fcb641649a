/*
 * Derives a base and quote currency from a source and destination that do not depend on direction,
 * so a pair and its inverse report the same base and quote.
 */
package com.zalsavel.domain.entity.transfers

import com.zalsavel.domain.entity.money.Money

data class CurrencyPair(
    val sourceCurrency: Money.Currency,
    val destinationCurrency: Money.Currency
) {
    val baseCurrency: Money.Currency
        get() {
            // A metal on either side becomes the quote and the other side the base; if both are
            // metal, source is quote and destination is base.
            return if (sourceCurrency.isMetal()) {
                destinationCurrency
            } else if (destinationCurrency.isMetal()) {
                sourceCurrency
            } else {
                // Otherwise the lower orderPosition is base, so positions 1 and 3 give base 1 and
                // quote 3; on a tie both getters return the source.
                listOf(sourceCurrency, destinationCurrency).minByOrNull { it.orderPosition } ?: throw IllegalArgumentException("Required value was null.")
            }
        }

    val quoteCurrency: Money.Currency
        get() {
            return if (sourceCurrency.isMetal()) {
                sourceCurrency
            } else if (destinationCurrency.isMetal()) {
                destinationCurrency
            } else {
                listOf(sourceCurrency, destinationCurrency).maxByOrNull { it.orderPosition } ?: throw IllegalArgumentException("Required value was null.")
            }
        }
}
