/*
 * Computes how an amount converts between a source product and a destination product, and
 * recomputes it whenever the live regular or preferential rates emit. invoke loads all products
 * first. combineConversionSources then joins the chosen product pair, both rate streams and the
 * limits with combineLatest. computeAmountConversion picks the standard or preferential rate and
 * builds an AmountConversion that includes hints about the next preferential tier. The whole chain
 * runs through scheduleIoToUi.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.inverse
import com.zalsavel.feature.currencyexchange.main.domain.entity.AmountConversion
import com.zalsavel.feature.currencyexchange.main.domain.entity.Limits
import com.zalsavel.feature.currencyexchange.main.domain.utils.fetchSourceAndDestination
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.convertAmountOrNull
import com.zalsavel.feature.domain.conversion.extractExchangeRate
import com.zalsavel.feature.domain.conversion.extractNextPreferentialExchangeRateMinVolume
import com.zalsavel.feature.domain.conversion.extractNextPreferentialRate
import com.zalsavel.feature.domain.conversion.extractRateValue
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.conversion.findPreferentialExchangeRates
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard

import io.reactivex.Observable

import javax.inject.Inject

class GetAmountConversionInteractor @Inject constructor(
    private val repository: CurrencyExchangeRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * combineLatest emits nothing until all four sources have emitted once. The product pair and
     * the limits come from Singles, so any later emissions are driven only by the two live rate
     * streams.
     */
    private fun combineConversionSources(
        sourceId: String,
        destinationId: String,
        amount: Money,
        products: List<BankProduct>
    ) = Observable.combineLatest(
        fetchSourceAndDestination(
            repository,
            sourceId,
            destinationId
        ).toObservable(),
        repository.getPreferentialExchangeRatesLive(),
        repository.getExchangeRatesLive(),
        repository.getLimitations().toObservable(),
        { sourceAndDestinationProducts:
          Pair<BankProduct, BankProduct>,
          preferentialExchangeRates: List<PreferentialExchangeRate>,
          exchangeRates: List<ExchangeRate>,
          limitations: Limits ->
            computeAmountConversion(
                amount,
                products,
                sourceAndDestinationProducts,
                preferentialExchangeRates,
                exchangeRates,
                limitations
            )
        }
    )

    private fun computeAmountConversion(
        amount: Money,
        products: List<BankProduct>,
        sourceAndDestination: Pair<BankProduct, BankProduct>,
        allPreferentialRates: List<PreferentialExchangeRate>,
        allRates: List<ExchangeRate>,
        limits: Limits
    ): AmountConversion {
        val (sourceProduct, destinationProduct) = sourceAndDestination
        val conversionPair = CurrencyPair(
            fromLegacyCurrencyDomainMapper(sourceProduct.currency),
            fromLegacyCurrencyDomainMapper(destinationProduct.currency)
        )
        // Only the first matching entry is used, and the result is null when no entry matches the
        // pair.
        val minPreferentialAmount = limits.minPreferentialVolumes
            .firstOrNull {
                // The limit may be defined for either direction of the pair
                it.first == conversionPair
                        || it.first == conversionPair.inverse()
            }?.second

        val rate = findExchangeRate(conversionPair, allRates)

        val preferentialRates = findPreferentialExchangeRates(conversionPair, allPreferentialRates)

        // Credit-card sources and sources with preferentialRate false always get the standard
        // rate. Every other source gets whatever extractExchangeRate chooses from the amount, the
        // preferential tiers and the minimum volume.
        val applicableRate = when {
            sourceProduct is CreditCard
                    || !sourceProduct.preferentialRate -> rate
            // If source account has privilege rates - consider privilege rate
            else -> extractExchangeRate(
                amount,
                rate,
                preferentialRates,
                conversionPair,
                minPreferentialAmount
            )
        }

        val nextPreferentialRate = extractNextPreferentialRate(
            amount,
            preferentialRates,
            minPreferentialAmount,
            conversionPair
        )
        // This is the tier with the largest maxVolume, or null when the pair has no preferential
        // tiers.
        val maxPreferentialExchangeRate = preferentialRates
            .maxByOrNull { it.maxVolume }

        // Whether any of the products is a debit card or an account
        val isDebitSide = products
            .any { it is DebitCard || it is BaseAccount }

        // When extractNextPreferentialExchangeRateMinVolume returns null, the value falls back to
        // the top tier's maxVolume in the base currency. It is therefore null only when that call
        // returns null and the pair also has no preferential tiers.
        val newPreferentialExchangeMinVolume =
            extractNextPreferentialExchangeRateMinVolume(
                amount,
                preferentialRates,
                minPreferentialAmount,
                conversionPair
            ) ?: // If there is no next preferential rate - fall back
            // to the largest preferential rate's max volume
            maxPreferentialExchangeRate?.let {
                Money(
                    it.maxVolume,
                    conversionPair.baseCurrency
                )
            }
        // Arguments are positional, so their order must match AmountConversion's constructor. The
        // first rate value is always the standard rate, while the converted amount uses
        // applicableRate. The converted next-tier amount is null whenever the new min volume is
        // null. The preferential flag follows the same credit-card and preferentialRate check as
        // applicableRate. The last flag is true when the pair has any preferential tiers.
        return AmountConversion(
            rate.extractRateValue(conversionPair),
            conversionPair,
            amount.convertAmount(applicableRate, conversionPair),
            conversionPair.baseCurrency,
            applicableRate.extractRateValue(conversionPair),
            nextPreferentialRate?.rate.extractRateValue(conversionPair),
            newPreferentialExchangeMinVolume,
            newPreferentialExchangeMinVolume?.convertAmountOrNull(
                nextPreferentialRate?.rate,
                conversionPair
            ),
            sourceProduct.preferentialRate
                    && sourceProduct !is CreditCard,
            isDebitSide,
            preferentialRates.isNotEmpty()
        )
    }

    /**
     * getProducts is read once per subscription, and the whole list is passed down. As a result,
     * isDebitSide looks at every product, not only the chosen source and destination.
     */
    operator fun invoke(amount: Money, sourceId: String, destinationId: String)
            : Observable<AmountConversion> {
        return repository.getProducts()
            .flatMapObservable {
                combineConversionSources(
                    sourceId,
                    destinationId,
                    amount,
                    it
                )
            }
            .scheduleIoToUi(scheduler)
    }
}
