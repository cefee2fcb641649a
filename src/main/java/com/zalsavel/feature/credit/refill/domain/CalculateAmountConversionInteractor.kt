/*
 * Converts a money amount between the currencies of a source and a destination bank product, and
 * recomputes it whenever exchange rates change. invoke loads both products once through
 * fetchSourceAndDestination and combines that pair with the repository's live rate list. Each new
 * rate list then yields a fresh AmountConversion. The companion function builds the currency pair
 * from the products' legacy currencies, finds the matching rate, and derives the converted amount
 * and the current rate. The stream is scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.feature.credit.refill.domain.entity.AmountConversion
import com.zalsavel.feature.credit.refill.domain.utils.fetchSourceAndDestination
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.extractRateValue
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class CalculateAmountConversionInteractor @Inject constructor(
    private val repository: CreditRefillRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        amount: Money,
        sourceId: String,
        destinationId: String
    ): Observable<AmountConversion> =
        Observable.combineLatest(
            fetchSourceAndDestination(repository, sourceId, destinationId).toObservable(),
            repository.exchangeRatesLive,
            BiFunction<Pair<BankProduct, BankProduct>, List<ExchangeRate>, AmountConversion> { sourceAndDestination, allRates ->
                toAmountConversion(amount, sourceAndDestination, allRates)
            }
        ).scheduleIoToUi(scheduler)

    companion object {

        private fun toAmountConversion(
            amount: Money,
            sourceAndDestination: Pair<BankProduct, BankProduct>,
            allRates: List<ExchangeRate>
        ): AmountConversion {
            val (source, destination) = sourceAndDestination

            val fetchedCurrencyPair = CurrencyPair(
                sourceCurrency = source.currency.fromLegacyCurrencyDomainMapper(),
                destinationCurrency = destination.currency.fromLegacyCurrencyDomainMapper()
            )

            // The same rate and currency pair feed both convertedAmount and currentRate, so the
            // shown rate matches the converted value.
            val exchangeRate = findExchangeRate(fetchedCurrencyPair, allRates)

            return AmountConversion(
                currencyPair = fetchedCurrencyPair,
                convertedAmount = convertAmount(amount, 
                    exchangeRate,
                    fetchedCurrencyPair
                ),
                baseCurrency = fetchedCurrencyPair.baseCurrency,
                currentRate = extractRateValue(exchangeRate, fetchedCurrencyPair)
            )
        }
    }
}
