/*
 * Returns a copy with a new current currency and keeps the list.
 */
package com.zalsavel.uicomponent.currencycircleindicator.entity

import com.zalsavel.domain.entity.money.Money

fun CurrencyIndicatorState.setCurrency(currency: Money.Currency) = copy(currentCurrency = currency)
