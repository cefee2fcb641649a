/*
 * Sorts orders by expiration date, latest first, breaking ties by descending id.
 */
package com.zalsavel.feature.currencyexchange.orders.domain

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder

internal val expirationThenIdComparator: Comparator<CurrencyExchangeOrder> =
    compareByDescending<CurrencyExchangeOrder> { it.expirationDate }.thenByDescending { it.id }
