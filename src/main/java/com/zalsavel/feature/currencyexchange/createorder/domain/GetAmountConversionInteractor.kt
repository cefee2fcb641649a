/*
 * Builds an AmountConversion for a payer amount moving between two products. It holds the pair's
 * current preferential rate, the next tier's rate and threshold, and the amount converted at a
 * rate the user typed. invoke merges products, the source/destination pair, the live preferential
 * rates and the limits. buildAmountConversion then derives every field from that one snapshot of
 * inputs.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.inverse
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.AmountConversion
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.Limits
import com.zalsavel.feature.currencyexchange.createorder.domain.utils.fetchSourceAndDestination
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.convertAmountOrNull
import com.zalsavel.feature.domain.conversion.extractExchangeRate
import com.zalsavel.feature.domain.conversion.extractNextPreferentialExchangeRateMinVolume
import com.zalsavel.feature.domain.conversion.extractNextPreferentialRate
import com.zalsavel.feature.domain.conversion.extractRateValue
import com.zalsavel.feature.domain.conversion.findPreferentialExchangeRates
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class GetAmountConversionInteractor @Inject constructor(
    private val repository: CurrencyExchangeCreateOrderRepository,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(
        amount: Money,
        sourceId: String,
        destinationId: String,
        desiredRateAmount: String,
    ): Observable<AmountConversion> {
        // combineLatest emits nothing until each of the four sources has emitted once. After that,
        // every emission from any source, including the live preferential rates, rebuilds the
        // result.
        return Observable.combineLatest(
            repository.getProducts().toObservable(),
            fetchSourceAndDestination(repository, sourceId, destinationId).toObservable(),
            repository.getPreferentialExchangeRatesLive(),
            repository.getLimitations().toObservable(),
        ) { products, sourceAndDestination, allPreferentialRates, limits ->
            buildAmountConversion(desiredRateAmount, amount, products, sourceAndDestination, allPreferentialRates, limits)
        }.scheduleIoToUi(scheduler)
    }

    private fun buildAmountConversion(
        desiredRateAmount: String,
        amount: Money,
        products: List<BankProduct>,
        sourceAndDestination: Pair<BankProduct, BankProduct>,
        allPreferentialRates: List<PreferentialExchangeRate>,
        limits: Limits,
    ): AmountConversion {
        // The source product's currency becomes the base and the destination's the quote, so
        // swapping source and destination inverts the pair.
        val currencyPair = createCurrencyPair(sourceAndDestination.first, sourceAndDestination.second)
        // Null when the limits list no minimum preferential volume for this pair in either
        // orientation.
        val minPreferentialVolume = findMinPreferentialVolume(limits, currencyPair)
        val preferentialRates = findPreferentialExchangeRates(currencyPair, allPreferentialRates)
        val conversionRate = createConversionRate(desiredRateAmount, currencyPair)
        val exchangeRate = extractExchangeRate(
            amount,
            null,
            preferentialRates,
            currencyPair,
            0.0,
        )
        // Parsed the same way as conversionRate above, so blank or non-numeric input leaves
        // conversionRate and minVolumeConverted null together.
        val desiredRate = parseDesiredExchangeRate(desiredRateAmount, currencyPair)
        val nextExchangeRate = extractNextPreferentialRate(amount, preferentialRates, minPreferentialVolume, currencyPair)
        // Falls back to the largest tier's max volume when no next-tier threshold is found; see
        // resolveMinVolumeAmount.
        val nextExchangeMinVolumeAmount = resolveMinVolumeAmount(amount, preferentialRates, minPreferentialVolume, currencyPair)
        // The amount converted at the desired rate, or null when the desired rate field is blank or not a number.
        val minVolumeConverted = desiredRate?.let { amount.convertAmount(it, currencyPair) }
        val baseCurrency = currencyPair.baseCurrency
        val exchangeRateValue = exchangeRate.extractRateValue(currencyPair)
        // nextExchangeRate may be null, so extractRateValue is called here on a nullable rate.
        val nextExchangeRateValue = nextExchangeRate?.rate.extractRateValue(currencyPair)
        // Null when there is no next-tier volume; otherwise the volume is converted at the next
        // tier's rate, which may itself be null.
        val nextExchangeConvertAmount = nextExchangeMinVolumeAmount?.convertAmountOrNull(nextExchangeRate?.rate, currencyPair)
        // An empty product list gives false.
        val hasAccountOrDebitCard = products.containsAccountOrDebitCard()
        // True when findPreferentialExchangeRates matched at least one tier for the pair.
        val hasPreferential = preferentialRates.isNotEmpty()
        return AmountConversion(
            conversionRate,
            currencyPair,
            minVolumeConverted,
            baseCurrency,
            exchangeRateValue,
            nextExchangeRateValue,
            nextExchangeMinVolumeAmount,
            nextExchangeConvertAmount,
            hasAccountOrDebitCard,
            hasPreferential,
        )
    }

    /**
     * Wraps the typed rate as an ExchangeRate with equal buy and sale values. For example, "92.5"
     * gives ExchangeRate(base, quote, 92.5, 92.5), while blank or "abc" gives null.
     */
    private fun parseDesiredExchangeRate(desiredRateAmount: String, currencyPair: CurrencyPair): ExchangeRate? {
        val rateValue = desiredRateAmount.takeIf { it.isNotBlank() }?.toDoubleOrNull()
        return rateValue?.let { ExchangeRate(currencyPair.baseCurrency, currencyPair.quoteCurrency, it, it) }
    }

    /**
     * Matches a limit entry keyed by the pair or by its inverse, so limits for A/B and B/A both
     * apply. The first match in the list wins.
     */
    private fun findMinPreferentialVolume(limits: Limits, currencyPair: CurrencyPair): Double? {
        return limits.minPreferentialVolumes.find { it.first == currencyPair || it.first == currencyPair.inverse() }?.second
    }

    private fun createCurrencyPair(product1: BankProduct, product2: BankProduct): CurrencyPair {
        return CurrencyPair(
            product1.currency.fromLegacyCurrencyDomainMapper(),
            product2.currency.fromLegacyCurrencyDomainMapper(),
        )
    }

    private fun createConversionRate(desiredRateAmount: String, currencyPair: CurrencyPair): ConversionRate? {
        // Blank gives null. Non-numeric text also gives null, as in parseDesiredExchangeRate.
        val rateValue = desiredRateAmount.takeIf { it.isNotBlank() }?.toDoubleOrNull()
        return rateValue?.let { ConversionRate(it, currencyPair.quoteCurrency) }
    }

    /**
     * Returns the next tier's minimum volume from extractNextPreferentialExchangeRateMinVolume.
     * When that is null, it falls back to the highest maxVolume among the tiers, in base currency.
     * For example, tiers with maxVolume 1000 and 5000 and no next threshold give Money(5000,
     * base); no tiers give null.
     */
    private fun resolveMinVolumeAmount(
        payerAmount: Money,
        preferentialRates: List<PreferentialExchangeRate>,
        minPreferentialVolume: Double?,
        currencyPair: CurrencyPair,
    ): Money? {
        val maxPreferentialRate = preferentialRates.maxByOrNull { it.maxVolume }
        return extractNextPreferentialExchangeRateMinVolume(payerAmount, preferentialRates, minPreferentialVolume, currencyPair)
            ?: maxPreferentialRate?.let { Money(it.maxVolume, currencyPair.baseCurrency) }
    }
}
