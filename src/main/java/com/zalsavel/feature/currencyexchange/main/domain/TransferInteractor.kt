/*
 * Builds and submits a currency exchange transfer. invoke combines four inputs: the currency pair
 * of the two products, the first value of the live preferential and regular rate streams, and the
 * limits. It passes them to buildExchangeParameters, which picks the rate, converts the amount to
 * the other side of the pair and resolves the preferential rate id. The resulting parameters go to
 * repository.transfer, and its Single<String> is returned. If any of the four inputs fails, zip
 * fails and no transfer is sent.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.inverse
import com.zalsavel.feature.currencyexchange.main.domain.entity.CurrencyExchangeParameters
import com.zalsavel.feature.currencyexchange.main.domain.entity.Limits
import com.zalsavel.feature.currencyexchange.main.domain.utils.getCurrencyPair
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.convertAmountOrNull
import com.zalsavel.feature.domain.conversion.extractExchangeRate
import com.zalsavel.feature.domain.conversion.extractExchangeRateId
import com.zalsavel.feature.domain.conversion.extractExchangeRateValue
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.conversion.findPreferentialExchangeRates
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class TransferInteractor @Inject constructor(
    private val repository: CurrencyExchangeRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        operationName: String,
        sourceId: String,
        destinationId: String,
        amount: Money,
        commission: Money?
    ): Single<String> {
        // firstOrError takes only the current snapshot of each live stream. A live stream that
        // completes without emitting fails the whole zip.
        return Single.zip(
            getCurrencyPair(repository, sourceId, destinationId),
            repository.getPreferentialExchangeRatesLive().firstOrError(),
            repository.getExchangeRatesLive().firstOrError(),
            repository.getLimitations(),
            { currencyPair, preferentialRates, rates, limits ->
                buildExchangeParameters(
                    amount,
                    sourceId,
                    destinationId,
                    commission,
                    currencyPair,
                    preferentialRates,
                    rates,
                    limits
                )
            }
        )
            .flatMap { executeTransfer(this, operationName, it) }
            .scheduleIoToUi(scheduler)
    }

    companion object {
        /**
         * The money parameter is the commission, stored in its own field of the result. amount may
         * be in either currency of the pair.
         */
        private fun buildExchangeParameters(
            amount: Money,
            sourceId: String,
            destinationId: String,
            money: Money?,
            currencyPair: CurrencyPair,
            allPreferentialRates: List<PreferentialExchangeRate>,
            allRates: List<ExchangeRate>,
            limits: Limits
        ): CurrencyExchangeParameters {

            val rate = findExchangeRate(currencyPair, allRates)

            val preferentialRates =
                findPreferentialExchangeRates(currencyPair, allPreferentialRates)

            // The minimum preferential volume applies to the pair in either direction
            val preferentialVolume = limits.minPreferentialVolumes.find {
                it.first == currencyPair || it.first == currencyPair.inverse()
            }?.second

            // The chosen rate depends on the amount, the regular rate, the matching preferential
            // rates and the minimum preferential volume. The volume is null when no limit entry
            // matches the pair.
            val exchangeRate = extractExchangeRate(
                amount,
                rate,
                preferentialRates,
                currencyPair,
                preferentialVolume
            )

            // amount counts as the source side when its currency equals the pair's source
            // currency. It then stays sourceMoney, and destinationMoney is converted and may be
            // null. Otherwise amount becomes destinationMoney, and the source side is computed
            // with convertAmount.
            val (sourceMoney, destinationMoney) =
                if (currencyPair.sourceCurrency == amount.currency) {
                    amount to convertAmountOrNull(amount, exchangeRate, currencyPair)
                } else {
                    convertAmount(amount, exchangeRate, currencyPair) to amount
                }

            val exchangeRateValue = extractExchangeRateValue(amount, exchangeRate, currencyPair)

            // The rate id is derived from the preferential rates and volume only, not from the
            // regular rate.
            val exchangeRateId =
                extractExchangeRateId(
                    amount,
                    preferentialRates,
                    currencyPair,
                    preferentialVolume
                )

            return CurrencyExchangeParameters(
                sourceId,
                destinationId,
                sourceMoney,
                money,
                destinationMoney,
                exchangeRateValue,
                exchangeRateId
            )
        }

        /**
         * Lives in the companion object, so it reaches the repository through the interactor
         * passed in.
         */
        private fun executeTransfer(
            interactor: TransferInteractor,
            operationName: String,
            params: CurrencyExchangeParameters
        ) = interactor.repository.transfer(operationName, params)
    }
}
