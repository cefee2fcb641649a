/*
 * Converts the raw string map from session storage into a LimitsStorageEntity. Every key is
 * optional: values are parsed leniently, and a missing or non-numeric entry becomes a default or
 * null rather than an error.
 */
package com.zalsavel.feature.currencyexchange.createorder.data.storage.mapper

import com.zalsavel.domain.entity.money.Money.Currency.EUR
import com.zalsavel.domain.entity.money.Money.Currency.RUR
import com.zalsavel.domain.entity.money.Money.Currency.USD
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.currencyexchange.createorder.data.storage.entity.LimitsStorageEntity
import com.zalsavel.library.money.toCentsAmount

fun Map<String, String>.toLimitsStorageEntity(): LimitsStorageEntity {

        // Helper for nullable strings that delegates to the library Double.toCentsAmount; null or
        // non-numeric text gives null.
        fun String?.toCentsAmount(): Long? = this?.toDoubleOrNull()?.toCentsAmount()

        // Returns null instead of throwing, so a volume stays null when its key is absent or
        // malformed.
        fun String?.toDouble(): Double? = this?.toDoubleOrNull()

        // Both minimums default to 0 when missing, meaning no lower bound.
        val minAmount: Long = this["min_amount_transfer"].toCentsAmount() ?: 0L
        // A missing or unparsable maximum means no upper limit
        val maxAmount = this["max_amount_transfer"].toCentsAmount() ?: Long.MAX_VALUE
        val minMultiCurrencyAmount: Long = this["min_amount_cross_currency_transfer"].toCentsAmount() ?: 0L
        val preferentialRateMinVolumeEurRur = this["preferential_rate_min_volume_eur_rur"].toDouble()
        val preferentialRateMinVolumeUsdRur = this["preferential_rate_min_volume_usd_rur"].toDouble()
        val preferentialRateMinVolumeEurUsd = this["preferential_rate_min_volume_eur_usd"].toDouble()

        // Pairs follow the fixed order EUR/RUR, USD/RUR, EUR/USD and are listed even with null
        // volumes, so the list always holds three entries.
        val minVolumes = listOf(
                CurrencyPair(EUR, RUR) to preferentialRateMinVolumeEurRur,
                CurrencyPair(USD, RUR) to preferentialRateMinVolumeUsdRur,
                CurrencyPair(EUR, USD) to preferentialRateMinVolumeEurUsd
        )

        val preferentialRateMaxVolumeEurRur = this["preferential_rate_max_volume_eur_rur"].toDouble()
        val preferentialRateMaxVolumeUsdRur = this["preferential_rate_max_volume_usd_rur"].toDouble()
        val preferentialRateMaxVolumeEurUsd = this["preferential_rate_max_volume_eur_usd"].toDouble()

        // Uses the same pair order as minVolumes, so equal indexes refer to the same pair.
        val maxVolumes = listOf(
                CurrencyPair(EUR, RUR) to preferentialRateMaxVolumeEurRur,
                CurrencyPair(USD, RUR) to preferentialRateMaxVolumeUsdRur,
                CurrencyPair(EUR, USD) to preferentialRateMaxVolumeEurUsd
        )

        return LimitsStorageEntity(
                minAmount = minAmount,
                maxAmount = maxAmount,
                minMultiCurrencyAmount = minMultiCurrencyAmount,
                minPreferentialVolumes = minVolumes,
                maxPreferentialVolumes = maxVolumes
        )
}
