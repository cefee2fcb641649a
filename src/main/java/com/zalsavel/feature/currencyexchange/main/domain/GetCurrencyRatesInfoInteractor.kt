/*
 * Builds the rate table for an exchange between two products: one base rate entry plus one entry
 * per preferential volume tier. invoke zips the currency pair, the first snapshots of the
 * preferential and ordinary rates, and the limits. combineRates then finds the rates for the pair
 * and hands them to buildRateInfo and buildPreferentialRateInfos. Each entry uses the buy rate
 * when the chosen source currency is the rate's base currency, and the sale rate otherwise. It
 * also carries a minimum sum and that sum converted.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.inverse
import com.zalsavel.feature.currencyexchange.main.domain.entity.Limits
import com.zalsavel.feature.currencyexchange.main.domain.entity.RateInfo
import com.zalsavel.feature.currencyexchange.main.domain.utils.getCurrencyPair
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.conversion.findPreferentialExchangeRates
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Pair

class GetCurrencyRatesInfoInteractor @Inject constructor(
    private val repository: CurrencyExchangeRepository,
    private val scheduler: ThreadScheduler
) {

    private fun combineRates(
        sourceCurrency: Money.Currency,
        currencyPair: CurrencyPair,
        allPreferentialRates: List<PreferentialExchangeRate>,
        allRates: List<ExchangeRate>,
        limits: Limits
    ): Pair<RateInfo?, List<RateInfo>> {
        val baseRate =
            findExchangeRate(currencyPair, allRates)

        // The minimum preferential volume is looked up for the pair in either direction. With no
        // match it falls back to 0.0, and it is always expressed in the pair's base currency.
        val preferentialMinSum =
            (limits.minPreferentialVolumes.firstOrNull { it.first == currencyPair || it.first == currencyPair.inverse() })?.second
                ?: 0.0
        val preferentialMinSumMoney = Money(preferentialMinSum, currencyPair.baseCurrency)

        val preferentialRates = findPreferentialExchangeRates(currencyPair, allPreferentialRates)

        // Rate of the lowest preferential tier
        val minVolumeRate = preferentialRates.minByOrNull { it.maxVolume }?.rate

        // The base entry is built only when both a base rate and at least one preferential tier
        // exist. Otherwise the first value of the result is null, while the tier list may still be
        // filled.
        val baseRateInfo = if (minVolumeRate != null && baseRate != null) {
            buildRateInfo(baseRate, sourceCurrency, preferentialMinSumMoney, minVolumeRate, currencyPair)
        } else {
            null
        }

        val preferentialRateInfos =
            buildPreferentialRateInfos(
                preferentialRates,
                sourceCurrency,
                preferentialMinSumMoney,
                currencyPair
            )
        return baseRateInfo to preferentialRateInfos
    }

    private fun buildRateInfo(
        exchangeRate: ExchangeRate,
        sourceCurrency: Money.Currency,
        preferentialMinSumMoney: Money,
        preferentialRate: ExchangeRate,
        currencyPair: CurrencyPair
    ): RateInfo {
        val baseCurrency = exchangeRate.baseCurrency
        val quoteCurrency = exchangeRate.quoteCurrency
        // The minimum sum is converted at the lowest tier's rate rather than at exchangeRate, so
        // the base entry's converted amount reflects the preferential rate.
        val preferentialSum = convertAmount(preferentialMinSumMoney, preferentialRate, currencyPair)

        // The elvis applies to the whole if expression. saleRate is used when the source is not
        // the base currency, and also whenever the buyRate branch yields null.
        val rate = if (sourceCurrency == exchangeRate.baseCurrency) {
            exchangeRate.buyRate
        } else {
            null
        } ?: exchangeRate.saleRate

        return RateInfo(
            ConversionRate(rate, exchangeRate.quoteCurrency),
            baseCurrency,
            quoteCurrency,
            preferentialMinSumMoney,
            preferentialSum,
            false
        )
    }

    private fun buildPreferentialRateInfos(
        preferentialRates: List<PreferentialExchangeRate>,
        sourceCurrency: Money.Currency,
        preferentialMinSumMoney: Money,
        currencyPair: CurrencyPair
    ): List<RateInfo> {
        // Tiers are ordered by maxVolume so that each one starts just above the previous tier's
        // ceiling. With ceilings of 1000 and 5000, the first tier starts at the limit minimum and
        // the second at 1000.01.
        val sortedRates = preferentialRates.sortedBy { it.maxVolume }
        return sortedRates.mapIndexed { index, rate ->
            val minSum = if (index == 0) {
                preferentialMinSumMoney
            } else {
                val minAmount = sortedRates[index - 1].maxVolume
                Money(minAmount + 0.01, rate.rate.baseCurrency)
            }

            val baseCurrency = rate.rate.baseCurrency
            val quoteCurrency = rate.rate.quoteCurrency

            val convertedRate = if (rate.rate.baseCurrency == sourceCurrency) {
                rate.rate.buyRate
            } else {
                null
            } ?: rate.rate.saleRate

            val convertedRateObject = ConversionRate(convertedRate, rate.rate.quoteCurrency)
            val preferentialSum = convertAmount(minSum, rate.rate, currencyPair)
            RateInfo(
                convertedRateObject,
                baseCurrency,
                quoteCurrency,
                minSum,
                preferentialSum,
                true
            )
        }
    }

    /**
     * Each live stream contributes only its first emission, and the parameters of the zip lambda
     * follow the order of the four sources.
     */
    operator fun invoke(
        sourceId: String,
        destinationId: String,
        sourceCurrency: Money.Currency
    ): Single<Pair<RateInfo?, List<RateInfo>>> {
        return Single.zip(
            getCurrencyPair(repository, sourceId, destinationId),
            repository.getPreferentialExchangeRatesLive().firstOrError(),
            repository.getExchangeRatesLive().firstOrError(),
            repository.getLimitations()
        ) { currencyPair, allPreferentialRates, allRates, limitations ->
            combineRates(
                sourceCurrency,
                currencyPair,
                allPreferentialRates,
                allRates,
                limitations
            )
        }.scheduleIoToUi(scheduler)
    }
}
