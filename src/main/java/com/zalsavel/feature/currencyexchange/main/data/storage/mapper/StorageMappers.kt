/*
 * Converts the raw option map into limits. A missing or non-numeric amount falls back to 0 for the
 * minimums and Long.MAX_VALUE for the maximum. Preferential volumes always list the same three
 * currency pairs in fixed order and keep raw doubles rather than cents.
 */
package com.zalsavel.feature.currencyexchange.main.data.storage.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.currencyexchange.main.data.storage.entity.LimitsStorageEntity
import com.zalsavel.library.money.toCentsAmount

fun toLimitsStorageEntity(options: Map<String, String>) = LimitsStorageEntity(
    minAmount = options["min_amount_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: 0L,
    maxAmount = options["max_amount_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: Long.MAX_VALUE,
    minMultiCurrencyAmount = options["min_amount_cross_currency_transfer"]
        ?.toDoubleOrNull()?.toCentsAmount() ?: 0L,
    minPreferentialVolumes = listOf(
        CurrencyPair(Money.Currency.EUR, Money.Currency.RUR) to options["preferential_rate_min_volume_eur_rur"]?.toDoubleOrNull(),
        CurrencyPair(Money.Currency.USD, Money.Currency.RUR) to options["preferential_rate_min_volume_usd_rur"]?.toDoubleOrNull(),
        CurrencyPair(Money.Currency.EUR, Money.Currency.USD) to options["preferential_rate_min_volume_eur_usd"]?.toDoubleOrNull()
    )
)
