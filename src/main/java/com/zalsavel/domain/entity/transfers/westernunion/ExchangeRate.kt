/*
 * Holds a numeric rate linking a source currency to a destination currency.
 */
package com.zalsavel.domain.entity.transfers.westernunion

import com.zalsavel.domain.entity.money.Money

data class ExchangeRate(val sourceCurrency: Money.Currency,
                        val destinationCurrency: Money.Currency,
                        val rate: Double)
