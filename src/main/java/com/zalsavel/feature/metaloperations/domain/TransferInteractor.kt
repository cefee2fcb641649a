/*
 * Performs a metal transfer. It resolves the currency pair for the source and destination and
 * takes the first current list of exchange rates. From these and the entered amount it builds the
 * transfer parameters, then submits them through the repository. The String returned by transfer
 * is what the caller receives.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.convertAmountOrNull
import com.zalsavel.feature.domain.conversion.extractExchangeRateValue
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.metaloperations.domain.entity.GetMetalOperationsTransferParameters
import com.zalsavel.feature.metaloperations.domain.utils.getCurrencyPair
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class TransferInteractor @Inject constructor(
    private val repository: MetalOperationsRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(
        operationName: String,
        sourceId: String,
        destinationId: String,
        amount: Money,
        commission: Money?,
        operation: MetalOperation
    ): Single<String> {
        val currencyPairObservable = getCurrencyPair(repository, sourceId, destinationId, operation)
        // firstOrError takes only the first list the live stream emits, and it fails if the stream
        // completes without emitting.
        val allRatesObservable = repository.getExchangeRatesLive().firstOrError()

        // zip waits for both inputs; if either one fails, the whole Single fails and transfer is
        // never called.
        return Single.zip(
            currencyPairObservable,
            allRatesObservable,
            BiFunction<CurrencyPair,
                    List<ExchangeRate>,
                    GetMetalOperationsTransferParameters> { currencyPair, allRates ->

                val rate = currencyPair.findExchangeRate(allRates)

                // If the amount is in the source currency, it becomes the base amount and the
                // converted amount may be null. Otherwise the amount itself is used as the
                // converted amount, and the base amount is computed from it with the rate.
                val (transferAmount, transferConvertedAmount) =
                    when (currencyPair.sourceCurrency) {
                        amount.currency -> amount to amount.convertAmountOrNull(rate, currencyPair)
                        else -> amount.convertAmount(rate, currencyPair) to amount
                    }

                // conversionId is always null here.
                GetMetalOperationsTransferParameters(
                    sourceId = sourceId,
                    destinationId = destinationId,
                    baseAmount = transferAmount,
                    commission = commission,
                    convertedAmount = transferConvertedAmount,
                    conversionRate = amount.extractExchangeRateValue(rate, currencyPair),
                    conversionId = null
                )
            }
        ).flatMap { params -> repository.transfer(operationName, params, operation) }
            .scheduleIoToUi(scheduler)
    }
}
