/*
 * Builds credit refill parameters from an amount and performs the transfer, returning the
 * repository's string result. It zips the source/destination currency pair with the first
 * exchange-rate emission, derives both sides of the transfer, then flat-maps into
 * repository.transfer.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.credit.refill.domain.entity.GetCreditRefillParameters
import com.zalsavel.feature.credit.refill.domain.utils.getCurrencyPair
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.convertAmountOrNull
import com.zalsavel.feature.domain.conversion.extractExchangeRateValue
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class TransferInteractor
@Inject constructor(
    private val repository: CreditRefillRepository,
    private val scheduler: ThreadScheduler
) {

    // firstOrError makes the Single fail if exchangeRatesLive completes without emitting. An error
    // from either zipped source skips the transfer.
    operator fun invoke(
        operationName: String,
        sourceId: String,
        destinationId: String,
        amount: Money,
        commission: Money?
    ): Single<String> =
        Single.zip(
            getCurrencyPair(repository, sourceId, destinationId),
            repository.exchangeRatesLive.firstOrError(),
            { currencyPair, allRates ->
                val exchangeRate = findExchangeRate(currencyPair, allRates)
                // If amount is in the source currency, it is the debit side and the credit side is
                // converted and may be null. Example: for a USD→EUR pair, 100 USD becomes from,
                // and to is its converted EUR value. Otherwise amount is the credit side, and the
                // debit side is converted without a null fallback.
                val (from, to) = when (currencyPair.sourceCurrency == amount.currency) {
                    true -> amount to convertAmountOrNull(amount, exchangeRate, currencyPair)
                    else -> convertAmount(amount, exchangeRate, currencyPair) to amount
                }
                // rateName is always null in these parameters.
                val rateName: String? = null
                val rate = extractExchangeRateValue(amount, exchangeRate, currencyPair)
                GetCreditRefillParameters(
                    sourceId,
                    destinationId,
                    from,
                    to,
                    rate,
                    rateName,
                    commission
                )
            }
        )
            .flatMap({ params -> repository.transfer(operationName, params) })
            .scheduleIoToUi(scheduler)
}
