/*
 * Produces the pair's standard rate and a table of preferential rate tiers for a
 * source/destination pair. invoke zips the currency pair, the current values of the live
 * preferential and standard rate streams, and the limits into one Single. createRateAndRateInfos
 * picks the pair's entries. toRateInfo gives each tier a starting payer volume and its converted
 * amount, and the first tier starts at the pair's minimum preferential volume.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.inverse
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.Limits
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.RateInfo
import com.zalsavel.feature.currencyexchange.createorder.domain.utils.getCurrencyPair
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.extractRateValue
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.conversion.findPreferentialExchangeRates
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetCurrencyRatesInfoInteractor @Inject constructor(
    private val repository: CurrencyExchangeCreateOrderRepository,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(sourceId: String, destinationId: String, sourceCurrency: Money.Currency): Single<Pair<ConversionRate?, List<RateInfo>>> {
        // firstOrError takes only the first value of each live stream, so the result does not
        // follow later rate changes. An empty stream makes the Single fail.
        return Single.zip(
            getCurrencyPair(repository, sourceId, destinationId),
            repository.getPreferentialExchangeRatesLive().firstOrError(),
            repository.getExchangeRatesLive().firstOrError(),
            repository.getLimitations(),
            { currencyPair, allPreferentialRates, allRates, limits ->
                createRateAndRateInfos(sourceCurrency, currencyPair, allPreferentialRates, allRates, limits)
            },
        ).scheduleIoToUi(scheduler)
    }

    private fun createRateAndRateInfos(
        sourceCurrency: Money.Currency,
        currencyPair: CurrencyPair,
        allPreferentialRates: List<PreferentialExchangeRate>,
        allRates: List<ExchangeRate>,
        limits: Limits,
    ): Pair<ConversionRate?, List<RateInfo>> {
        val exchangeRate = findExchangeRate(currencyPair, allRates)
        // The pair's minimum preferential volume in either orientation, or 0.0 when no limit
        // matches, in which case the first tier starts at zero.
        val maxVolume = limits.minPreferentialVolumes.find { it.first == currencyPair || it.first == currencyPair.inverse() }?.second ?: 0.0
        val minVolume = Money(maxVolume, currencyPair.baseCurrency)
        val preferentialRates = findPreferentialExchangeRates(currencyPair, allPreferentialRates)
        // Nullable standard rate for the pair, found by findExchangeRate among all rates.
        val firstRateValue = exchangeRate.extractRateValue(currencyPair)
        val rateInfos = preferentialRates.toRateInfo(sourceCurrency, minVolume, currencyPair)
        return Pair(firstRateValue, rateInfos)
    }

    /**
     * Tiers are sorted by ascending maxVolume so that each tier's start can be taken from the one
     * before it.
     */
    private fun List<PreferentialExchangeRate>.toRateInfo(sourceCurrency: Money.Currency, minVolume: Money, currencyPair: CurrencyPair): List<RateInfo> {
        val preferentialRates = sortedBy { it.maxVolume }
        return preferentialRates.mapIndexed { index, rate ->
            // Each tier starts just above the previous tier's max volume
            val payerVolume = if (index == 0) {
                minVolume
            } else {
                val previousRate = preferentialRates[index - 1]
                // For example, a previous tier with maxVolume 1000 gives this tier a start of
                // 1000.01 in the tier's base currency.
                Money(previousRate.maxVolume + 0.01, rate.rate.baseCurrency)
            }

            RateInfo(
                if (sourceCurrency == rate.rate.baseCurrency) {
                    ConversionRate(rate.rate.buyRate, rate.rate.quoteCurrency)
                } else {
                    ConversionRate(rate.rate.saleRate, rate.rate.quoteCurrency)
                },
                rate.rate.baseCurrency,
                rate.rate.quoteCurrency,
                payerVolume,
                payerVolume.convertAmount(rate.rate, currencyPair),
            )
        }
    }
}
