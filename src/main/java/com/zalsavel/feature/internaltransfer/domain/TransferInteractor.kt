/*
 * Performs an internal transfer between two products in three stages. First, a zip gathers the
 * currency pair, the first preferential-rate list, the first common-rate list and the limits.
 * Next, buildTransferParameters turns those into GetInternalTransferParameters, choosing the rate,
 * both amounts and an optional conversion id. Finally, repository.transfer returns an operation
 * id, and products from BankProductsRepository are matched to the source and destination to form
 * the TransferOperationResult. An error at any stage fails the returned Single, which is scheduled
 * with scheduleIoToUi.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.inverse
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.convertAmountOrNull
import com.zalsavel.feature.domain.conversion.extractExchangeRate
import com.zalsavel.feature.domain.conversion.extractExchangeRateId
import com.zalsavel.feature.domain.conversion.extractExchangeRateValue
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.conversion.findPreferentialExchangeRates
import com.zalsavel.feature.internaltransfer.domain.entity.GetInternalTransferParameters
import com.zalsavel.feature.internaltransfer.domain.entity.Limits
import com.zalsavel.feature.internaltransfer.domain.entity.TransferOperationResult
import com.zalsavel.feature.internaltransfer.domain.utils.getCurrencyPair
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single
import io.reactivex.functions.Function4
import javax.inject.Inject

class TransferInteractor @Inject constructor(
        private val repository: InternalTransferRepository,
        private val bankProductsRepository: BankProductsRepository,
        private val scheduler: ThreadScheduler,
) {

    operator fun invoke(
            operationName: String,
            sourceId: String,
            destinationId: String,
            amount: Money,
            commission: Money?,
            templateId: String?,
            preferentialRatesDisabled: Boolean?,
    ): Single<TransferOperationResult> {
        // zip waits for all four sources and fails as soon as any one of them errors. The rate
        // streams contribute only their first emitted list, so rates that change later do not
        // affect a transfer already in progress.
        return Single.zip(
                getCurrencyPair(repository, sourceId, destinationId),
                repository.getPreferentialExchangeRatesLive().firstOrError(),
                repository.getExchangeRatesLive().firstOrError(),
                repository.getLimitations(),
                Function4<CurrencyPair, List<PreferentialExchangeRate>, List<ExchangeRate>, Limits, GetInternalTransferParameters> { currencyPair: CurrencyPair,
                                                                                                                                     allPreferentialExchangeRates: List<PreferentialExchangeRate>,
                                                                                                                                     allExchangeRates: List<ExchangeRate>,
                                                                                                                                     limits: Limits ->
                    buildTransferParameters(
                            doNotConvert = preferentialRatesDisabled,
                            amount = amount,
                            sourceId = sourceId,
                            destinationId = destinationId,
                            commission = commission,
                            templateId = templateId,
                            currencyPair = currencyPair,
                            allPreferentialExchangeRates = allPreferentialExchangeRates,
                            allExchangeRates = allExchangeRates,
                            limits = limits
                    )
                })
                .flatMap { params ->
                    startTransfer(operationName, params)
                }
                .withOperationProducts(sourceId, destinationId)
                .scheduleIoToUi(scheduler)
    }

    private fun buildTransferParameters(
            doNotConvert: Boolean?,
            amount: Money,
            sourceId: String,
            destinationId: String,
            commission: Money?,
            templateId: String?,
            currencyPair: CurrencyPair,
            allPreferentialExchangeRates: List<PreferentialExchangeRate>,
            allExchangeRates: List<ExchangeRate>,
            limits: Limits,
    ): GetInternalTransferParameters {
        // Holds the common rate for the pair. It is the only rate used when conversion is
        // disabled, and otherwise extractExchangeRate weighs it against the preferential rates.
        val commonExchangeRate = currencyPair.findExchangeRate(allExchangeRates)
        val allApplicablePreferentialExchangeRates = findPreferentialExchangeRates(
                currencyPair, allPreferentialExchangeRates
        )
        // Matches the pair in either direction, so an entry stored for the inverse pair also
        // applies. The first match wins, and when nothing matches the value is null.
        val minPreferentialRateVolume = limits.minPreferentialVolumes.find {
            it.first == currencyPair || it.first == currencyPair.inverse()
        }?.second
        // Only an explicit true skips preferential rates. Both null and false go through
        // extractExchangeRate with the amount and the minimum volume.
        val definitiveRate = if (doNotConvert == true) {
            commonExchangeRate
        } else {
            extractExchangeRate(
                    amount = amount,
                    exchangeRate = commonExchangeRate,
                    preferentialRates = allApplicablePreferentialExchangeRates,
                    currencyPair = currencyPair,
                    minPreferentialVolume = minPreferentialRateVolume,
            )
        }
        // When the amount is in the source currency, it is the base amount, and the converted
        // amount may be null. Otherwise the amount is taken as the converted side. For example,
        // with pair RUB→USD and an amount of 10 USD, baseAmount becomes 10 USD converted to RUB,
        // and convertedAmount stays at 10 USD.
        val (sourceMoney, convertedMoney) = if (currencyPair.sourceCurrency == amount.currency) {
            amount to amount.convertAmountOrNull(definitiveRate, currencyPair)
        } else {
            amount.convertAmount(definitiveRate, currencyPair) to amount
        }
        // The numeric rate sent as conversionRate is taken from the same definitiveRate that
        // produced both amounts, so the rate and the amounts stay consistent.
        val exchangeRate: Double? = amount.extractExchangeRateValue(
                exchangeRate = definitiveRate,
                currencyPair = currencyPair,
        )
        // extractExchangeRateId is given only the preferential rates and not the common rate. When
        // conversion is disabled, no id is sent at all.
        val exchangeRateId: String? = if (doNotConvert == true) {
            null
        } else {
            extractExchangeRateId(
                    amount = amount,
                    preferentialRates = allApplicablePreferentialExchangeRates,
                    currencyPair = currencyPair,
                    minPreferentialVolume = minPreferentialRateVolume,
            )
        }
        // commission and templateId reach the request unchanged from the caller.
        return GetInternalTransferParameters(
                sourceId = sourceId,
                destinationId = destinationId,
                baseAmount = sourceMoney,
                commission = commission,
                convertedAmount = convertedMoney,
                conversionRate = exchangeRate,
                conversionId = exchangeRateId,
                templateId = templateId,
        )
    }

    private fun startTransfer(
            operationName: String,
            params: GetInternalTransferParameters
    ): Single<String> {
        return repository.transfer(operationName, params)
    }

    /**
     * The product lookup runs only after repository.transfer emits an id. An error from
     * getProducts fails the returned Single even though transfer has already returned that id.
     */
    private fun Single<String>.withOperationProducts(
            sourceId: String,
            destinationId: String
    ): Single<TransferOperationResult>
            = flatMap { operationId ->
        loadOperationProducts(sourceId, destinationId, operationId)
    }

    private fun loadOperationProducts(
            sourceId: String,
            destinationId: String,
            operationId: String
    ): Single<TransferOperationResult> =
            bankProductsRepository.getProducts()
                    .map { products ->
                        buildOperationResult(operationId, sourceId, destinationId, products)
                    }

    /**
     * Both ids are compared against BankProduct.sourceId. find returns the first match, or null
     * when no product matches, so either product in the result may be null.
     */
    private fun buildOperationResult(
            operationId: String,
            sourceId: String,
            destinationId: String,
            products: List<BankProduct>
    ): TransferOperationResult =
            TransferOperationResult(
                    id = operationId,
                    sourceProduct = products.find { sourceId == it.sourceId },
                    destinationProduct = products.find { destinationId == it.sourceId }
            )
}
