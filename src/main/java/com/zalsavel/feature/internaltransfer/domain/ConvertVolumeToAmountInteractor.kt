/*
 * Converts an amount into the other currency of the pair between a source product and a
 * destination product. invoke loads four values in parallel: the currency pair, the preferential
 * rates, the ordinary rates and the limits. It passes them to convertBaseAmount, which picks a
 * rate and converts only when the currencies differ. The result is delivered through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.inverse
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.extractExchangeRate
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.conversion.findPreferentialExchangeRates
import com.zalsavel.feature.internaltransfer.domain.entity.Limits
import com.zalsavel.feature.internaltransfer.domain.utils.getCurrencyPair
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import io.reactivex.functions.Function4
import javax.inject.Inject

class ConvertVolumeToAmountInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    private fun convertBaseAmount(
        baseAmount: Money,
        currentAmountCurrency: Money.Currency,
        currencyPair: CurrencyPair,
        allPreferentialRates: List<PreferentialExchangeRate>,
        allRates: List<ExchangeRate>,
        limits: Limits
    ): Money {
        // The minimum preferential volume is looked up for the pair in either direction. If no
        // limit entry matches, null is passed on to extractExchangeRate.
        val minPreferentialVolume = limits.minPreferentialVolumes
            .firstOrNull { it.first == currencyPair || it.first == currencyPair.inverse() }
            ?.second
        // extractExchangeRate picks the rate from the ordinary rate and the pair's preferential
        // rates, using the base amount and the minimum volume found above.
        val rate = extractExchangeRate(
            baseAmount,
            findExchangeRate(currencyPair, allRates),
            findPreferentialExchangeRates(currencyPair, allPreferentialRates),
            currencyPair,
            minPreferentialVolume
        )
        // If baseAmount is already in currentAmountCurrency it is returned unchanged; otherwise it
        // is converted with the chosen rate.
        return if (baseAmount.currency != currentAmountCurrency) {
            convertAmount(baseAmount, rate, currencyPair)
        } else {
            // same currency
            baseAmount
        }
    }

    /**
     * firstOrError takes only the current value of each live rate stream, so the zipped Single can
     * complete. An empty stream makes that source fail, and then the whole zip fails.
     */
    operator fun invoke(
        sourceId: String,
        destinationId: String,
        currentAmountCurrency: Money.Currency,
        baseAmount: Money
    ): Single<Money> = Single.zip(
        getCurrencyPair(repository, sourceId, destinationId),
        repository.getPreferentialExchangeRatesLive().firstOrError(),
        repository.getExchangeRatesLive().firstOrError(),
        repository.getLimitations(),
        Function4 { currencyPair, allPreferentialRates, allRates, limits ->
            convertBaseAmount(
                baseAmount, currentAmountCurrency, currencyPair, allPreferentialRates, allRates,
                limits
            )
        })
        .scheduleIoToUi(scheduler)
}
