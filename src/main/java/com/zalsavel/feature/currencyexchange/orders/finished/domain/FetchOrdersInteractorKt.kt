/*
 * Orders newest first: later expirationDate first, then higher id for equal dates.
 */
package com.zalsavel.feature.currencyexchange.orders.finished.domain

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder

internal val newestFirst: Comparator<CurrencyExchangeOrder> =
    compareByDescending<CurrencyExchangeOrder> { it.expirationDate }
        .thenByDescending { it.id }
