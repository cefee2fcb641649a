/*
 * Picks a default currency by fixed priority RUR, then USD, then EUR; for example [EUR, USD] gives
 * USD, and an empty list gives UNKNOWN.
 */
package com.zalsavel.feature.openaccumulation.data.util

import com.zalsavel.domain.entity.money.Money

internal fun chooseDefaultCurrency(
    currencyList: List<Money.Currency>
): Money.Currency = when {
    currencyList.contains(Money.Currency.RUR) -> Money.Currency.RUR
    currencyList.contains(Money.Currency.USD) -> Money.Currency.USD
    currencyList.contains(Money.Currency.EUR) -> Money.Currency.EUR
    else -> Money.Currency.UNKNOWN()
}
