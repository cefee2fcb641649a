/*
 * Builds a live AmountConversion for a fixed amount moving between two products. The product list
 * is loaded once. Source and destination, preferential rates, exchange rates and limits are then
 * combined. From the point all four have emitted, any new emission from them produces a fresh
 * conversion. Each emission runs calculateConversion. It picks either the regular rate or a
 * preferential one, converts the amount and works out the next preferential rate and volume. The
 * resulting stream is scheduled through scheduleIoToUi on the injected ThreadScheduler.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.inverse
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.extractExchangeRate
import com.zalsavel.feature.domain.conversion.extractNextPreferentialExchangeRateMinVolume
import com.zalsavel.feature.domain.conversion.extractNextPreferentialRate
import com.zalsavel.feature.domain.conversion.extractRateValue
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.conversion.findPreferentialExchangeRates
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.internaltransfer.domain.entity.AmountConversion
import com.zalsavel.feature.internaltransfer.domain.entity.Limits
import com.zalsavel.feature.internaltransfer.domain.utils.fetchSourceAndDestination
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import io.reactivex.Observable
import io.reactivex.functions.Function4
import javax.inject.Inject

class CalculateAmountConversionInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler,
) {

    /**
     * Returns a stream, not one value: it emits again whenever a live rate stream emits. The
     * amount is fixed per call, so a changed amount needs a new call.
     */
    operator fun invoke(
        amount: Money,
        sourceId: String,
        destinationId: String
    ): Observable<AmountConversion> {
        // Products are fetched once per subscription and captured in the lambda. Every later
        // combined emission reuses that list for hasDebitCardOrAccount.
        val observable = repository.getProducts()
            .flatMapObservable { products ->
                Observable.combineLatest(
                    fetchSourceAndDestination(repository, sourceId, destinationId).toObservable(),
                    repository.getPreferentialExchangeRatesLive(),
                    repository.getExchangeRatesLive(),
                    repository.getLimitations().toObservable(),
                    Function4 { sourceAndDestination,
                                currencyPairToRates,
                                currencyPairToExchangeRate,
                                limits ->
                        calculateConversion(
                            amount,
                            products,
                            sourceAndDestination,
                            currencyPairToRates,
                            currencyPairToExchangeRate,
                            limits,
                        )
                    }
                )
            }

        return observable.scheduleIoToUi(scheduler)
    }

    private fun calculateConversion(
        amount: Money,
        products: List<BankProduct>,
        sourceAndDestination: Pair<BankProduct, BankProduct>,
        allPreferentialRates: List<PreferentialExchangeRate>,
        allRates: List<ExchangeRate>,
        limits: Limits,
    ): AmountConversion {
        val (source, destination) = sourceAndDestination
        // The pair is ordered source currency first, destination currency second, each mapped from
        // the product's legacy currency.
        val currencyPair = CurrencyPair(
            fromLegacyCurrencyDomainMapper(source.currency),
            fromLegacyCurrencyDomainMapper(destination.currency)
        )

        // Accepts an entry stored for either orientation of the pair, so a destination-to-source
        // entry also applies. It is null when neither is listed, and the first match in list order
        // wins.
        val maxPreferentialAmount = limits.minPreferentialVolumes
            .firstOrNull { it.first == currencyPair || it.first == currencyPair.inverse() }
            ?.second

        val firstRate = currencyPair.findExchangeRate(allRates)

        val preferentialRates = findPreferentialExchangeRates(currencyPair, allPreferentialRates)

        // Credit cards and products without a preferential rate use the regular exchange rate
        val isStandardExchangeRate = when (source) {
            is CreditCard -> true
            else -> !source.preferentialRate
        }

        // Example: a CreditCard source always gets firstRate even when its preferentialRate flag
        // is set. preferentialRatesUnavailable is then true.
        val exchangeRate = if (isStandardExchangeRate) {
            firstRate
        } else {
            extractExchangeRate(amount, firstRate, preferentialRates, currencyPair, maxPreferentialAmount)
        }

        // Computed even for standard-rate sources, so the next preferential rate and volume are
        // reported whatever isStandardExchangeRate is.
        val nextPreferentialRate = extractNextPreferentialRate(amount, preferentialRates, maxPreferentialAmount, currencyPair)
        // Fallback tier for nextPreferentialVolume when no next tier is found. It is null when the pair
        // has no preferential rates.
        val maxAmount = preferentialRates.maxByOrNull { it.maxVolume }

        // nextPreferentialRate passes a possibly null rate to extractRateValue through the safe
        // call when no next tier exists. The volume fallback wraps the highest tier's maxVolume in
        // the pair's base currency. hasDebitCardOrAccount checks every loaded product, not just
        // source and destination.
        val amountConversion = AmountConversion(
            currencyPair = currencyPair,
            convertedAmount = amount.convertAmount(exchangeRate, currencyPair),
            baseCurrency = currencyPair.baseCurrency,
            currentRate = exchangeRate.extractRateValue(currencyPair),
            nextPreferentialRate = nextPreferentialRate?.rate.extractRateValue(currencyPair),
            nextPreferentialVolume = extractNextPreferentialExchangeRateMinVolume(amount, preferentialRates, maxPreferentialAmount, currencyPair)
                ?: maxAmount?.run { Money(maxVolume, currencyPair.baseCurrency) },
            preferentialRatesUnavailable = isStandardExchangeRate,
            hasDebitCardOrAccount = products.any { it is DebitCard || it is BaseAccount }
        )

        return amountConversion
    }
}
