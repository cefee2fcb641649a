/*
 * Alias for an ordered pair of currencies, the same shape as the lookup keys in ExchangeRates.
 */
package com.zalsavel.legacy.domain.model.currency_exchange

import com.zalsavel.legacy.model.other.Currency

typealias LegacyCurrency = Pair<Currency, Currency>
