/*
 * Converts transfer parameters, limits, banks and exchange rates between the domain model, legacy
 * models, network requests and storage entities. Most functions copy fields one for one, but a few
 * carry logic: the limits mapper parses a key/value list with fallback defaults, the SBP transfer
 * request places the product value in one of two slots depending on whether the source is a card,
 * and the commission request derives its operation type from whether the source and destination
 * currencies are metals. Every function is a stateless extension or top-level function.
 */
package com.zalsavel.feature.internaltransfer.domain.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.BeneficiaryBank
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductTypeNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductValueNetworkEntity
import com.zalsavel.feature.data.network.entity.sbp.TransferSbp
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.data.storage.transfer.internal.entity.LimitsStorageEntity
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.internaltransfer.domain.entity.GetCommissionParameters
import com.zalsavel.feature.internaltransfer.domain.entity.GetSbpTransferParameters
import com.zalsavel.feature.internaltransfer.domain.entity.GetSbpValidationParameters
import com.zalsavel.feature.internaltransfer.domain.entity.Limits
import com.zalsavel.legacy.data.network.api.request.sbp.ValidateSbp
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyExchangeRate
import com.zalsavel.legacy.domain.model.transfers.info.KeyValueEntry
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.money.toCentsAmount
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank as LegacyBeneficiaryBank

/**
 * Arguments are positional in the order bank id, amount as a Double, source account number,
 * session id, so reordering the request constructor's parameters would silently shift values.
 */
internal fun GetSbpValidationParameters.fromDomainToLegacy(
    sessionId: String?,
): ValidateSbp.InternalRequest {
    return ValidateSbp.InternalRequest(
        selectedBankId,
        amount.toDouble(),
        sourceAccNum,
        sessionId,
    )
}

/**
 * An empty list yields the widest limits: min 0, max Long.MAX_VALUE, cross-currency min 0 and no
 * preferential volumes.
 */
internal fun fromLegacyKeyValueEntryToSbpDomainEntity(entries: List<KeyValueEntry>): Limits {
    // With associate, a key that appears twice keeps its last value.
    val entry = entries.associate { it.key to it.value }
    return Limits(
        minAmount = entry["sbp_min_amount_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: 0L,
        maxAmount = entry["sbp_max_amount_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: Long.MAX_VALUE,
        minMultiCurrencyAmount =  entry["min_amount_cross_currency_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: 0,
        minPreferentialVolumes = listOf(
            CurrencyPair(
                sourceCurrency = Money.Currency.EUR,
                destinationCurrency = Money.Currency.RUR,
            ) to entry["preferential_rate_min_volume_eur_rur"]?.toDoubleOrNull(),
            CurrencyPair(
                sourceCurrency = Money.Currency.USD,
                destinationCurrency = Money.Currency.RUR,
            ) to entry["preferential_rate_min_volume_usd_rur"]?.toDoubleOrNull(),
            CurrencyPair(
                sourceCurrency = Money.Currency.EUR,
                destinationCurrency = Money.Currency.USD,
            ) to entry["preferential_rate_min_volume_eur_usd"]?.toDoubleOrNull(),
        ).mapNotNull { (pair, volume) -> volume?.let { pair to it } },
    )
}

internal fun LegacyBeneficiaryBank.fromLegacyToDomainEntityMapper(): BeneficiaryBank {
    return BeneficiaryBank(
        id = id,
        name = name,
        logoUrl = logoUrl,
        isOpenBank = isOtkritie,
    )
}

/**
 * Both branches build the same request and differ only in which of the two slots after the
 * commission payload holds entity.value, with the other set to null.
 */
internal fun fromSbpTransferParamsDomainEntityToLegacy(
    source: BankProduct,
    params: GetSbpTransferParameters,
    sessionId: String?,
    sbpCommissionPayload: String?,
): TransferSbp.InternalRequest {
    // Cards are sent by their product id, other products by their network entity value
    return if (source is Card) {
        val entity = ProductValueNetworkEntity(ProductTypeNetworkEntity.CARD, source.bankProductId)
        TransferSbp.InternalRequest(
            entity,
            params.amount.toDouble(),
            params.amount.currency,
            params.clientInfo.name,
            params.bankId,
            sessionId,
            sbpCommissionPayload,
            entity.value,
            null,
            false,
            null,
        )
    } else {
        val entity = source.toNetworkEntity()
        TransferSbp.InternalRequest(
            entity,
            params.amount.toDouble(),
            params.amount.currency,
            params.clientInfo.name,
            params.bankId,
            sessionId,
            sbpCommissionPayload,
            null,
            entity.value,
            false,
            null,
        )
    }
}

/**
 * Currencies are converted to the domain type first because the metal check is made on the domain
 * currency.
 */
internal fun GetCommissionParameters.toCommissionRequest(): GetCommission.CommonTransferRequest {
    val sold = fromLegacyCurrencyDomainMapper(source.currency)
    val bought = fromLegacyCurrencyDomainMapper(destination.currency)
    return GetCommission.CommonTransferRequest(
        operationType = when {
            sold.isMetal() && bought.isMetal().not() -> MoneyOperation.Type.Transfer.BetweenProducts.Metal.Sell
            sold.isMetal().not() && bought.isMetal() -> MoneyOperation.Type.Transfer.BetweenProducts.Metal.Buy
            else -> MoneyOperation.Type.Transfer.BetweenProducts.Internal(false)
        }.toNetworkEntity(),
        source = source.toNetworkEntity(),
        destination = destination.toNetworkEntity(),
        amount = amount.toDouble(),
        currency = amount.currency,
        idDigital = moneyOperationId
    )
}

/**
 * Field-for-field copy, the inverse of toStorageEntity, so adding a field to Limits needs both
 * functions updated.
 */
internal fun LimitsStorageEntity.toDomainEntity(): Limits {
    return Limits(
        minAmount = minAmount,
        maxAmount = maxAmount,
        minMultiCurrencyAmount = minMultiCurrencyAmount,
        minPreferentialVolumes = minPreferentialVolumes,
    )
}

internal fun Limits.toStorageEntity(): LimitsStorageEntity {
    return LimitsStorageEntity(
        minAmount = minAmount,
        maxAmount = maxAmount,
        minMultiCurrencyAmount = minMultiCurrencyAmount,
        minPreferentialVolumes = minPreferentialVolumes,
    )
}

/**
 * The domain base currency is taken from the legacy output currency and the quote currency from
 * the input currency, while both rates are copied unchanged.
 */
internal fun LegacyExchangeRate.fromLegacyToDomainEntityMapper(): ExchangeRate {
    return ExchangeRate(
        baseCurrency = fromLegacyCurrencyDomainMapper(outputCurrency),
        quoteCurrency = fromLegacyCurrencyDomainMapper(inputCurrency),
        saleRate = saleRate,
        buyRate = buyRate,
    )
}
