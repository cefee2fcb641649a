/*
 * Converts between the credit-refill domain types and the network, storage and legacy models, and
 * builds the result shown after a transfer. Products are matched to legacy source and destination
 * ids through one shared id rule: contract number, card id or bank product id, depending on the
 * product kind. Limits come from legacy key–value entries and can be copied to and from their
 * storage form without change. The operation result takes the balance before the transfer from the
 * source product and subtracts the amount and the commission to get the balance after.
 */
package com.zalsavel.feature.credit.refill.domain.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.credit.refill.domain.entity.GetCommissionParameters
import com.zalsavel.feature.credit.refill.domain.entity.Limits
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.data.storage.credit.refill.entity.LimitsStorageEntity
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyExchangeRate
import com.zalsavel.legacy.domain.model.transfers.info.KeyValueEntry
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.library.money.toCentsAmount

/**
 * Deposits and multi-deposits are matched by contract number, cards and attached cards by card id,
 * and any other product by its bank product id; both legacy mappers below compare ids through this
 * rule.
 */
private fun extractProductId(product: BankProduct): String = when (product) {
    is Deposit -> product.contractNum
    is MultiDeposit -> product.contractNum
    is Card -> product.cardId
    is AttachedCard -> product.cardId
    else -> product.bankProductId
}

/**
 * The operation type is always an internal between-products transfer built with false, whatever
 * products are involved; the amount is sent as a double with its own currency, and idDigital is
 * always null.
 */
fun GetCommissionParameters.toCommissionRequest() = GetCommission.CommonTransferRequest(
    operationType = MoneyOperation.Type.Transfer.BetweenProducts.Internal(false).toNetworkEntity(),
    source = source.toNetworkEntity(), destination = destination.toNetworkEntity(),
    amount = amount.toDouble(), currency = amount.currency, idDigital = null
)

/**
 * If two entries share a key, associate keeps the last one.
 */
fun fromLegacyKeyValueEntryToDomainEntity(
    entries: List<KeyValueEntry>
): Limits = entries.associate { it.key to it.value }.run {
    // A key that is missing or does not parse as a number falls back to a default: 0 for both
    // minimums and Long.MAX_VALUE for the maximum, which leaves the upper bound effectively open.
    val minAmount = this["min_amount_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: 0L
    val maxAmount = this["max_amount_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: Long.MAX_VALUE
    val minMultiCurrencyAmount = this["min_amount_cross_currency_transfer"]?.toDoubleOrNull()?.toCentsAmount() ?: 0L

    Limits(minAmount = minAmount, maxAmount = maxAmount, minMultiCurrencyAmount = minMultiCurrencyAmount)
}

fun Limits.toStorageEntity() = LimitsStorageEntity(
    minAmount = minAmount, maxAmount = maxAmount, minMultiCurrencyAmount = minMultiCurrencyAmount
)

fun LimitsStorageEntity.toDomainEntity() = Limits(
    minAmount = minAmount, maxAmount = maxAmount, minMultiCurrencyAmount = minMultiCurrencyAmount
)

/**
 * The legacy output currency becomes the base currency and the input currency becomes the quote
 * currency; the sale and buy rates pass through unchanged.
 */
fun LegacyExchangeRate.fromLegacyToDomainEntityMapper() = ExchangeRate(
    baseCurrency = outputCurrency.fromLegacyCurrencyDomainMapper(),
    quoteCurrency = inputCurrency.fromLegacyCurrencyDomainMapper(),
    saleRate = saleRate, buyRate = buyRate
)

/**
 * Returns null when no product matches the source id. Destination ids with no matching product are
 * dropped. A matching multi-deposit is replaced by the sourceId of each deposit inside it, so one
 * destination can produce several ids.
 */
fun Source.fromLegacyToSourceDomainEntityMapper(products: List<BankProduct>): ProductRelations? = products
    .firstOrNull { extractProductId(it) == id }
    ?.sourceId
    ?.let { recipient -> ProductRelations(
        sourceId = recipient,
        destinationIds = legacyDestinations
            .mapNotNull { extractedDestination -> products.firstOrNull { extractProductId(it) == extractedDestination.id } }
            .flatMap { product -> when (product) {
                is MultiDeposit -> product.deposits.map { it.sourceId }
                else -> listOf(product.sourceId)
            } }
    ) }

fun mapToMoneyOperationResult(
    source: BankProduct?, amount: Money, operationName: String, result: TransferResult, commission: Money?
): MoneyOperationResult {
    // A null source gives ZERO_MONEY as the starting balance. Otherwise the currency is looked up
    // by the name of the product's legacy currency.
    val originSourceBalance = source?.run { Money(balance, Money.Currency.fromCode(currency.name)) } ?: ZERO_MONEY
    // Cards get their number part after the title, accounts get an asterisk and the last four
    // characters of the bank product id, and anything else gets only its title, which is null when
    // there is no source.
    val originSourceTitle = when (source) {
        is Card -> "${source.title} ${source.cardNumberPart}"
        is BaseAccount -> "${source.title} *${source.bankProductId.takeLast(4)}"
        else -> source?.title
    }
    // The id is the operation id with the operation name appended. balanceAfter is balanceBefore
    // minus the amount minus the commission (0 when there is none), kept in the source currency.
    // For example, 10000 − 2500 − 100 gives 7400.
    return MoneyOperationResult(
        id = "${result.moneyOperationId}$operationName",
        relatedOperationId = result.moneyOperationId,
        relatedOperationIconUrl = null,
        name = operationName,
        type = MoneyOperationResult.Type.Transfer.Unspecified(isAccepted = true),
        status = MoneyOperation.Status.Successful.Processing(null, null),
        amount = amount,
        productTitle = originSourceTitle,
        balanceBefore = originSourceBalance,
        balanceAfter = Money(originSourceBalance.amount - amount.amount - (commission?.amount ?: 0L), originSourceBalance.currency),
        commission = commission,
        availableActions = result.actions,
        withTemplatePromotion = result.withTemplatePromotion,
        templateId = null,
        templateChanged = result.templateChanged,
        withAutopaymentPromotion = result.withAutopaymentPromotion,
        attachCardPayload = null
    )
}
