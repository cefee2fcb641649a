/*
 * Converts legacy currency-exchange models, bank products, stored limits and input field types
 * into this feature's domain entities. Preferential rates arrive as separate BUY and SELL records,
 * which are grouped by currency pair and volume and merged into one domain rate per group. Product
 * relations are resolved by matching source and destination ids against each product's identifier,
 * with a fallback search through deposits nested inside multi-deposits. The private helpers below
 * serve these public mappers.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain.mapper

import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRateWithRefreshInterval
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.feature.currencyexchange.createorder.data.storage.entity.LimitsStorageEntity
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.DirectionType
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.Limits
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.InputFieldType
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyCurrencyPair
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyExchangeRate
import com.zalsavel.legacy.domain.model.currency_exchange.PreferentialExchangeRate as LegacyPreferentialExchangeRate
import com.zalsavel.legacy.domain.model.currency_exchange.PreferentialExchangeRateResponse
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit

/**
 * Конвертирует legacy представление [LegacyExchangeRate] в [ExchangeRate]
 */
fun LegacyExchangeRate.fromLegacyToDomainEntityMapper() : ExchangeRate {
    // The output currency becomes the base currency.
    return ExchangeRate(
        baseCurrency = outputCurrency.fromLegacyCurrencyDomainMapper(),
        quoteCurrency = inputCurrency.fromLegacyCurrencyDomainMapper(),
        saleRate = saleRate,
        buyRate = buyRate,
    )
}

/**
 * Records are grouped by the nested key ((base, quoted), volume), so EUR/RUB at volume 1000 and
 * EUR/RUB at volume 5000 produce two separate domain rates. Every group needs at least one BUY and
 * one SELL record, or first throws NoSuchElementException; when a type is duplicated, only its
 * first record in the group is used.
 */
fun PreferentialExchangeRateResponse.fromLegacyToDomainMapper(): PreferentialExchangeRateWithRefreshInterval {
    return PreferentialExchangeRateWithRefreshInterval(
        rates = this.rates
            .groupBy { it.baseCurrency to it.quotedCurrency to it.rateVolume }
            .map { it.value }
            .map { rates ->
                rates.run {
                    val rate1 = first { it.rateType == LegacyCurrencyPair.Type.BUY }
                    val rate2 = first { it.rateType == LegacyCurrencyPair.Type.SELL }
                    toDomainPreferentialRate(rate2, rate1)
                }
            },
        refreshTimeMilliseconds = refreshInterval
    )
}

/**
 * The base currency comes from the sell record and the quote currency from the buy record, and
 * maxVolume comes from the sell record's volume. Grouping guarantees both records share these
 * values.
 */
private fun toDomainPreferentialRate(
    sell: LegacyPreferentialExchangeRate,
    buy: LegacyPreferentialExchangeRate,
) = PreferentialExchangeRate(
    rate = ExchangeRate(
        baseCurrency = sell.baseCurrency.fromLegacyCurrencyDomainMapper(),
        quoteCurrency = buy.quotedCurrency.fromLegacyCurrencyDomainMapper(),
        saleRate = sell.rate,
        buyRate = buy.rate
    ),
    buyRateConversionId = buy.conversionRateId,
    saleRateConversionId = sell.conversionRateId,
    maxVolume = sell.rateVolume
)

/**
 * Конвертирует legacy представление [Source] в [ProductRelations]
 *
 * Идентификаторы источника и получателей сопоставляются с идентификаторами продуктов, из найденных продуктов
 * берётся идентификатор source.
 *
 * Если пересечений не нашлось - вернуть null
 */
fun Source.fromLegacyToSourceDomainEntityMapper(
    products: List<BankProduct>,
): ProductRelations? {
    // A top-level product match is tried first, skipping multi-deposits, before the nested
    // deposits are searched. A null result at either step falls through to the next one, and the
    // whole mapping returns null only when both steps yield nothing.
    val sourceSource =
        products.find { product ->
            product !is MultiDeposit
                && product.getProductIdentifier() == id
        }?.sourceId ?: products.getDepositFromMultiDeposit(id)?.sourceId
    ?: return null
    // Destinations with no matching product are dropped silently, so destinationIds can be shorter
    // than legacyDestinations, or even empty, while the result stays non-null.
    return ProductRelations(
        sourceId = sourceSource,
        destinationIds = legacyDestinations.mapNotNull { destination ->
            products
                .find { product ->
                    product !is MultiDeposit &&
                        product.getProductIdentifier() == destination.id
                } ?: products.getDepositFromMultiDeposit(destination.id)
        }.map { it.sourceId }
    )
}

/**
 * Найти депозит по [id] среди депозитов мультидепозитов.
 */
fun List<BankProduct>.getDepositFromMultiDeposit(
    id: String,
): Deposit? {
    // The sequence stops at the first match, in product order and then deposit order, and returns
    // null when no nested deposit matches.
    return this.asSequence()
        .filterIsInstance<MultiDeposit>()
        .flatMap { multiDeposit ->
            multiDeposit.deposits
        }
        .find { deposit -> deposit.getProductIdentifier() == id }
}

/**
 * Конвертация сохранённых локально лимитов по обмену валют в доменную сущность [Limits]
 */
fun LimitsStorageEntity.toDomainEntity() = Limits(
    minAmount = minAmount,
    maxAmount = maxAmount,
    minMultiCurrencyAmount = minMultiCurrencyAmount,
    minPreferentialVolumes = minPreferentialVolumes.mapNotNull { (pair, volume) -> volume?.let { pair to it } },
    maxPreferentialVolumes = maxPreferentialVolumes.mapNotNull { (pair, volume) -> volume?.let { pair to it } },
)

/**
 * Трансформирует тип основного поля ввода [InputFieldType] в представление для domain [DirectionType].
 */
internal fun InputFieldType.toDomainEntity(): DirectionType {
    // With no else branch, this when must cover every InputFieldType value, so adding a new value
    // breaks compilation here until it is mapped.
    return when (this) {
        InputFieldType.SellInput -> DirectionType.Sell
        InputFieldType.BuyInput -> DirectionType.Buy
    }
}

/**
 * The identifier depends on the product type: contract number for deposits and multi-deposits,
 * card id for own and attached cards, and bankProductId for any other product.
 */
private fun BankProduct.getProductIdentifier(): String?
    = when (this) {
    is Deposit -> this.contractNum
    is MultiDeposit -> this.contractNum
    is Card -> this.cardId
    is AttachedCard -> this.cardId
    else -> this.bankProductId
}
