/*
 * Converts metal-operation data between layers: limits go back and forth between domain and
 * storage form, and legacy exchange rates and key-value entries become domain entities. Commission
 * parameters and operation kinds become network request values. Each mapper stands alone with no
 * shared state.
 */
package com.zalsavel.feature.metaloperations.domain.mapper

import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.data.storage.metal.entity.LimitsStorageEntity
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.metaloperations.domain.entity.GetCommissionParameters
import com.zalsavel.feature.metaloperations.domain.entity.Limits
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyExchangeRate
import com.zalsavel.legacy.domain.model.transfers.info.KeyValueEntry
import com.zalsavel.library.money.toCentsAmount

fun Limits.toStorageEntity(): LimitsStorageEntity = LimitsStorageEntity(
    minAmount = minAmount,
    maxAmount = maxAmount,
    minMultiCurrencyAmount = minMultiCurrencyAmount
)

/**
 * The legacy output currency fills the first positional slot and the input currency the second;
 * keep this order, since the arguments are unnamed.
 */
fun LegacyExchangeRate.fromLegacyToDomainEntityMapper(): ExchangeRate = ExchangeRate(
    outputCurrency.fromLegacyCurrencyDomainMapper(),
    inputCurrency.fromLegacyCurrencyDomainMapper(),
    saleRate,
    buyRate
)

fun LimitsStorageEntity.toDomainEntity(): Limits = Limits(
    minAmount = minAmount,
    maxAmount = maxAmount,
    minMultiCurrencyAmount = minMultiCurrencyAmount
)

fun MetalOperation.toOperationTypeNetworkEntity(): String = when (this) {
    // ALL becomes both type codes in one comma-separated string with no space.
    MetalOperation.ALL -> "METAL_SELL,METAL_BUY"
    MetalOperation.SELL -> "METAL_SELL"
    MetalOperation.BUY -> "METAL_BUY"
}

fun GetCommissionParameters.toCommissionRequest(): GetCommission.CommonTransferRequest {
    val sourceCurrency = source.currency.fromLegacyCurrencyDomainMapper()
    val destinationCurrency = destination.currency.fromLegacyCurrencyDomainMapper()

    // Metal to money is a sale, money to metal is a purchase; anything else is not a metal operation
    val type = when {
        // If both sides are metal or neither is, the else branch throws IllegalStateException, so
        // exactly one side must be metal.
        sourceCurrency.isMetal() && !destinationCurrency.isMetal() ->
            MoneyOperation.Type.Transfer.BetweenProducts.Metal.Sell
        !sourceCurrency.isMetal() && destinationCurrency.isMetal() ->
            MoneyOperation.Type.Transfer.BetweenProducts.Metal.Buy
        else -> error("wrong operation")
    }
    // The amount is sent as a double with its own currency, not the source or destination
    // currency, and idDigital is always null.
    return GetCommission.CommonTransferRequest(
        operationType = type.toNetworkEntity(),
        source = source.toNetworkEntity(),
        destination = destination.toNetworkEntity(),
        amount = amount.toDouble(),
        currency = amount.currency,
        idDigital = null
    )
}

/**
 * When keys repeat, associate keeps the last value. A missing or non-numeric value falls back to 0
 * for both minimums and Long.MAX_VALUE for the maximum, so "abc" for max_amount_transfer leaves
 * the maximum unbounded.
 */
fun fromLegacyKeyValueEntryToDomainEntity(entries: List<KeyValueEntry>): Limits {
    val map = entries.associate { it.key to it.value }
    return Limits(
        minAmount = map["min_amount_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: 0L,
        maxAmount = map["max_amount_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: Long.MAX_VALUE,
        minMultiCurrencyAmount = map["min_amount_cross_currency_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: 0L
    )
}
