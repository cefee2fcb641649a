/*
 * Starts a metal operations transfer and reports it as a stream of LcenState values. invoke zips
 * the currency pair of the source and destination products with the rates from
 * ExchangeRatesFeature. It builds the transfer parameters from both, then calls the repository's
 * transfer. A failing step, such as a product id with no match, fails the Single that
 * toLcenEventObservable wraps.
 */
package com.zalsavel.feature.metalaccount.domain.operations

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.convertAmountOrNull
import com.zalsavel.feature.domain.conversion.extractExchangeRateValue
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.metalaccount.domain.MetalOperationsRepository
import com.zalsavel.feature.metalaccount.domain.entity.GetMetalOperationsTransferParameters
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class TransferInteractor @Inject constructor(
    private val repository: MetalOperationsRepository,
    private val exchangeRatesFeature: ExchangeRatesFeature,
    private val scheduler: ThreadScheduler
) {
    /**
     * Copies each feature rate into a domain ExchangeRate, keeping its input and output currencies
     * along with its buy and sale rates.
     */
    private fun fetchExchangeRates(): Single<List<ExchangeRate>> =
        exchangeRatesFeature.exchangeRates.map { exchangeRates ->
            exchangeRates.map { ExchangeRate(it.inputCurrency, it.outputCurrency, it.buyRate, it.saleRate) }
        }

    /**
     * The caller's amount may be given in either currency, and the side it matches decides which
     * value gets computed.
     */
    private fun buildTransferParameters(
        amount: Money,
        sourceId: String,
        destinationId: String,
        commission: Money?,
        currencyPair: CurrencyPair,
        allExchangeRates: List<ExchangeRate>
    ): GetMetalOperationsTransferParameters {
        val exchangeRate = findExchangeRate(currencyPair, allExchangeRates)

        // The amount is either the base (source currency) or the converted (destination currency) one
        val (baseAmount, convertedAmount) =
            if (currencyPair.sourceCurrency == amount.currency)
                // For a pair (A, B), an amount in A becomes baseAmount and its conversion, which
                // may be null, becomes convertedAmount. An amount in any other currency is kept as
                // convertedAmount, and baseAmount is derived from it with convertAmount.
                Pair(amount, convertAmountOrNull(amount, exchangeRate, currencyPair))
            else
                Pair(convertAmount(amount, exchangeRate, currencyPair), amount)

        // conversionId is always null here; conversionRate comes from the same amount, rate and
        // pair that were used for the conversion.
        return GetMetalOperationsTransferParameters(
            sourceId = sourceId,
            destinationId = destinationId,
            baseAmount = baseAmount,
            commission = commission,
            convertedAmount = convertedAmount,
            conversionRate = extractExchangeRateValue(amount, exchangeRate, currencyPair),
            conversionId = null
        )
    }

    /**
     * Declared as an extension on its own class, so invoke calls it on this; it returns the
     * repository's transfer result unchanged.
     */
    private fun TransferInteractor.startTransfer(
        operationName: String,
        operation: MetalOperation,
        parameters: GetMetalOperationsTransferParameters
    ) = repository
        .transfer(operationName, parameters, operation)

    /**
     * The Single.zip subscribes to both sources, and the currency-pair lookup itself runs two
     * repository calls. The transfer only starts once the parameters are built, and its String
     * result passes unchanged through the identity lambda.
     */
    operator fun invoke(
        operationName: String,
        sourceId: String,
        destinationId: String,
        amount: Money,
        commission: Money?,
        operation: MetalOperation
    ): Observable<LcenState<String>> =
        Single
            .zip(
                getCurrencyPair(repository, sourceId, destinationId, operation),
                fetchExchangeRates(),
                BiFunction { currencyPair: CurrencyPair, allExchangeRates: List<ExchangeRate> ->
                    buildTransferParameters(amount, sourceId, destinationId, commission, currencyPair, allExchangeRates)
                })
            .flatMap { startTransfer(operationName, operation, it) }
            .toLcenEventObservable { it }
            .scheduleIoToUi(scheduler)
}
