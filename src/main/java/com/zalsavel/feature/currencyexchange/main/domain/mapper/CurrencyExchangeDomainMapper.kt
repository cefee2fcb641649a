/*
 * Extension functions that convert currency-exchange data between legacy, storage, network and
 * domain forms. Legacy rates become domain exchange rates, commission parameters become a
 * commission network request, and limits go to and from their storage entity.
 */
package com.zalsavel.feature.currencyexchange.main.domain.mapper

import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.currencyexchange.main.data.storage.entity.LimitsStorageEntity
import com.zalsavel.feature.currencyexchange.main.domain.entity.CommissionParameters
import com.zalsavel.feature.currencyexchange.main.domain.entity.Limits
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyExchangeRate

/**
 * The legacy output currency becomes the base and the input currency the quote; both currencies go through the legacy currency mapper.
 */
fun LegacyExchangeRate.fromLegacyToDomainEntityMapper() = ExchangeRate(
    baseCurrency = outputCurrency.fromLegacyCurrencyDomainMapper(),
    quoteCurrency = inputCurrency.fromLegacyCurrencyDomainMapper(),
    saleRate = saleRate,
    buyRate = buyRate
)

/**
 * Always sends an internal between-products transfer with the flag set to false. The amount goes
 * out as a Double in the amount's own currency, and the money operation id fills idDigital.
 */
fun CommissionParameters.toCommissionRequest(): GetCommission.CommonTransferRequest =
    GetCommission.CommonTransferRequest(
        operationType = MoneyOperation.Type.Transfer.BetweenProducts.Internal(false).toNetworkEntity(),
        source = this.source.toNetworkEntity(),
        destination = this.destination.toNetworkEntity(),
        amount = this.amount.toDouble(),
        currency = this.amount.currency,
        idDigital = this.moneyOperationId
    )

/**
 * Preferential volume entries with a null volume are dropped, so they never reach the domain
 * Limits.
 */
fun LimitsStorageEntity.toDomainEntity() = Limits(
    minAmount = this.minAmount,
    maxAmount = this.maxAmount,
    minMultiCurrencyAmount = this.minMultiCurrencyAmount,
    minPreferentialVolumes = this.minPreferentialVolumes.mapNotNull { (pair, volume) -> volume?.let { pair to it } }
)

/**
 * The preferential volume list is passed through as it is.
 */
fun Limits.toStorageEntity() = LimitsStorageEntity(
    minAmount = this.minAmount,
    maxAmount = this.maxAmount,
    minMultiCurrencyAmount = this.minMultiCurrencyAmount,
    minPreferentialVolumes = this.minPreferentialVolumes
)
