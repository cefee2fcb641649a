/*
 * Converts an entered Money amount into the destination product's currency and recomputes it as
 * exchange rates arrive. invoke resolves the source and destination bank products once through
 * fetchSourceAndDestination. It pairs them with the repository's exchange-rate stream via
 * combineLatest and passes each combination to buildAmountConversion. That method builds a
 * CurrencyPair from the two products' currencies, finds the matching rate, converts the amount and
 * reports the rate value.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.extractRateValue
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.metaloperations.domain.entity.AmountConversion
import com.zalsavel.feature.metaloperations.domain.utils.fetchSourceAndDestination
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class CalculateAmountConversionInteractor @Inject constructor(
    private val repository: MetalOperationsRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Runs once for each combined emission. Any exception thrown by the conversion helpers reaches
     * subscribers as an onError of the returned Observable.
     */
    private fun buildAmountConversion(
        amount: Money,
        sourceAndDestination: Pair<BankProduct, BankProduct>,
        allRates: List<ExchangeRate>
    ): AmountConversion {
        val (source, destination) = sourceAndDestination
        // The source currency goes first and the destination currency second. The rate lookup, the
        // conversion and the rate extraction all receive this same pair.
        val currencyPair = CurrencyPair(
            fromLegacyCurrencyDomainMapper(source.currency),
            fromLegacyCurrencyDomainMapper(destination.currency)
        )
        val exchangeRate = currencyPair.findExchangeRate(allRates)
        val amountInDestinationCurrency = amount.convertAmount(exchangeRate, currencyPair)
        return AmountConversion(
            currencyPair,
            amountInDestinationCurrency,
            currencyPair.baseCurrency,
            exchangeRate.extractRateValue(currencyPair)
        )
    }

    operator fun invoke(
        amount: Money,
        sourceId: String,
        destinationId: String,
        operation: MetalOperation
    ): Observable<AmountConversion> {
        val fetchSourceAndDestination = fetchSourceAndDestination(repository, sourceId, destinationId, operation)
            .toObservable()
        val allRates = repository.getExchangeRatesLive()
        // combineLatest emits nothing until the products and at least one rate list have both
        // arrived. After that, it rebuilds the conversion with the same products whenever the
        // rates stream emits again.
        val amountConversion = Observable.combineLatest(
            fetchSourceAndDestination,
            allRates,
            BiFunction<Pair<BankProduct, BankProduct>, List<ExchangeRate>, AmountConversion> { sourceAndDestination, rates ->
                buildAmountConversion(amount, sourceAndDestination, rates)
            }
        )
        return amountConversion.scheduleIoToUi(scheduler)
    }
}
