package com.zalsavel.feature.data.storage.transfer.internal

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.data.storage.transfer.internal.entity.LimitsStorageEntity
import com.zalsavel.library.money.toCentsAmount
import io.reactivex.Single

internal interface TransferLimitsStorage {

    fun isRegularLimitsEmpty(): Boolean

    fun isSbpLimitsEmpty(): Boolean

    fun regularLimits(): Single<LimitsStorageEntity>

    fun sbpLimits(): Single<LimitsStorageEntity>

    fun setRegularLimits(limits: Map<String, String>)

    fun setSbpLimits(limits: LimitsStorageEntity)

}

fun toLimitsStorageEntity(options: Map<String, String>): LimitsStorageEntity {
    val minAmount = options["min_amount_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: 0L
    val maxAmount = options["max_amount_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: Long.MAX_VALUE
    val minMultiCurrencyAmount = options["min_amount_cross_currency_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: 0L

    // A missing volume means that pair has no threshold, so the pair is left out.
    val eurRurVolume: Double? = options["preferential_rate_min_volume_eur_rur"]?.toDoubleOrNull()
    val usdRurVolume: Double? = options["preferential_rate_min_volume_usd_rur"]?.toDoubleOrNull()
    val eurUsdVolume: Double? = options["preferential_rate_min_volume_eur_usd"]?.toDoubleOrNull()

    // Fixed order: EUR/RUR, USD/RUR, then EUR/USD.
    val favourableRateThresholds = listOfNotNull(
        eurRurVolume?.let { CurrencyPair(Money.Currency.EUR, Money.Currency.RUR) to it },
        usdRurVolume?.let { CurrencyPair(Money.Currency.USD, Money.Currency.RUR) to it },
        eurUsdVolume?.let { CurrencyPair(Money.Currency.EUR, Money.Currency.USD) to it },
    )

    // The thresholds keep their Double volumes as parsed, while the three amounts have been
    // converted with toCentsAmount.
    return LimitsStorageEntity(
        minAmount,
        maxAmount,
        minMultiCurrencyAmount,
        favourableRateThresholds,
    )
}
