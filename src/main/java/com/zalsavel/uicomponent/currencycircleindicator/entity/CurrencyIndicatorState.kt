/*
 * Holds the indicator's immutable selection: the chosen currency and the currencies on offer.
 */
package com.zalsavel.uicomponent.currencycircleindicator.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.uicomponent.currencycircleindicator.CurrencyCircleIndicator

data class CurrencyIndicatorState(
    val currentCurrency: Money.Currency,
    val currencyList: List<Money.Currency>
) {

    companion object {
        /**
         * Starts on the first default currency; first() throws if that list is empty.
         */
        val DEFAULT = CurrencyIndicatorState(
            CurrencyCircleIndicator.DEFAULT_CURRENCIES.first(),
            CurrencyCircleIndicator.DEFAULT_CURRENCIES
        )
        /**
         * Holds an unknown currency and an empty list, so there is nothing to choose.
         */
        val EMPTY = CurrencyIndicatorState(
            Money.Currency.UNKNOWN(),
            listOf()
        )
    }
}
