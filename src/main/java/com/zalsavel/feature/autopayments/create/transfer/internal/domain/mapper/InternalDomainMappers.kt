/*
 * Maps between legacy bank-product models, domain entities, storage entities and network requests
 * for internal-transfer autopayments. Product relations are built by matching legacy ids against a
 * supplied product list. Commission parameters become a network request whose operation type
 * depends on which side uses a metal currency. Limits are copied field for field between storage
 * and domain forms. The functions keep no state and need no call order.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain.mapper

import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.GetCommissionParameters
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.Limits
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.data.storage.transfer.internal.entity.LimitsStorageEntity
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit

internal fun Source.fromLegacyToSourceDomainEntityMapper(products: List<BankProduct>): ProductRelations? {
    // Each product kind keeps its matching key in a different field: deposits and multi-deposits
    // use the contract number, cards and attached cards the card id, and anything else the bank
    // product id.
    fun BankProduct.id() = when (this) {
        is Deposit -> contractNum
        is MultiDeposit -> contractNum
        is Card -> cardId
        is AttachedCard -> cardId
        else -> bankProductId
    }

    val product = products.firstOrNull { product -> product.id() == id }
    // Returns null when no product in the list matches this source's id, so a missing source drops
    // the whole relation.
    val source = product?.sourceId ?: return null
    // Destinations with no matching product are skipped, not treated as an error, so the result
    // can list fewer destinations than the source names.
    val destinations = legacyDestinations.mapNotNull {
        products.firstOrNull { product -> product.id() == it.id }
    }
    return ProductRelations(
        sourceId = source,
        destinationIds = destinations.flatMap {
            // A multi-deposit relates through each of its deposits
            if (it is MultiDeposit) it.deposits.map { deposit -> deposit.sourceId } else listOf(it.sourceId)
        }
    )
}

internal fun GetCommissionParameters.toCommissionRequest(): GetCommission.CommonTransferRequest {
    val sourceCurrency = source.currency.fromLegacyCurrencyDomainMapper()
    val destinationCurrency = destination.currency.fromLegacyCurrencyDomainMapper()
    // Metal to non-metal counts as a sale and non-metal to metal as a purchase; any other pair,
    // metal to metal included, is an ordinary internal transfer.
    val operationType: MoneyOperation.Type.Transfer.BetweenProducts = when {
        sourceCurrency.isMetal() && !destinationCurrency.isMetal() ->
            MoneyOperation.Type.Transfer.BetweenProducts.Metal.Sell
        !sourceCurrency.isMetal() && destinationCurrency.isMetal() ->
            MoneyOperation.Type.Transfer.BetweenProducts.Metal.Buy
        else -> MoneyOperation.Type.Transfer.BetweenProducts.Internal(false)
    }
    // The currency comes from the amount rather than from either product, and idDigital is always
    // sent as null.
    return GetCommission.CommonTransferRequest(
        operationType = operationType.toNetworkEntity(),
        source = source.toNetworkEntity(),
        destination = destination.toNetworkEntity(),
        amount = amount.toDouble(),
        currency = amount.currency,
        idDigital = null
    )
}

internal fun LimitsStorageEntity.toDomainEntity() = Limits(
    minAmount = minAmount,
    maxAmount = maxAmount,
    minMultiCurrencyAmount = minMultiCurrencyAmount,
    minPreferentialVolumes = minPreferentialVolumes
)

internal fun Limits.toStorageEntity() = LimitsStorageEntity(
    minAmount = minAmount,
    maxAmount = maxAmount,
    minMultiCurrencyAmount = minMultiCurrencyAmount,
    minPreferentialVolumes = minPreferentialVolumes
)
