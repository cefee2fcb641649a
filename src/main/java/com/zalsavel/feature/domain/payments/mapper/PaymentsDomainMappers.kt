/*
 * Maps legacy exchange-rate responses, transfer sources and bank products to domain entities.
 * Rates are grouped by currency pair and volume, and each group is merged from its BUY and SELL
 * entries into one preferential rate. Source mapping matches product identifiers against the
 * product list and, when there is no direct match, searches the deposits nested in multi-deposits;
 * the matched products' sourceIds form the relation. A separate builder produces a processing
 * transfer result, with the balance before the transfer and the balance after subtracting amount
 * and commission.
 */
package com.zalsavel.feature.domain.payments.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRateWithRefreshInterval
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.model.currency_exchange.LegacyCurrencyPair
import com.zalsavel.legacy.domain.model.currency_exchange.PreferentialExchangeRateResponse
import com.zalsavel.legacy.domain.model.currency_exchange.PreferentialExchangeRate as LegacyPreferentialExchangeRate
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit

/**
 * first throws NoSuchElementException when the group has no BUY or no SELL entry; if a type
 * appears more than once, the earliest entry wins.
 */
private fun combineExchangeRates(
    groupedByVolume: List<LegacyPreferentialExchangeRate>
): PreferentialExchangeRate {
    val buy = groupedByVolume.first { it.rateType == LegacyCurrencyPair.Type.BUY }
    val sell = groupedByVolume.first { it.rateType == LegacyCurrencyPair.Type.SELL }
    // Base currency, sale rate id and volume come from the SELL entry; quote currency, buy rate
    // and buy rate id come from the BUY entry.
    return PreferentialExchangeRate(
        rate = ExchangeRate(
            baseCurrency = sell.baseCurrency.fromLegacyCurrencyDomainMapper(),
            quoteCurrency = buy.quotedCurrency.fromLegacyCurrencyDomainMapper(),
            buyRate = buy.rate,
            saleRate = sell.rate
        ),
        buyRateConversionId = buy.conversionRateId,
        saleRateConversionId = sell.conversionRateId,
        maxVolume = sell.rateVolume
    )
}

/**
 * Deposits and multi-deposits are identified by contract number, cards and attached cards by card
 * id, and every other product by bankProductId.
 */
private fun BankProduct.extractProductIdentifier(): String = when (this) {
    is Deposit -> contractNum
    is MultiDeposit -> contractNum
    is Card -> cardId
    is AttachedCard -> cardId
    else -> bankProductId
}

fun PreferentialExchangeRateResponse.fromLegacyToDomainMapper(): PreferentialExchangeRateWithRefreshInterval {
    // The key is ((base, quote), volume), so two USD/EUR entries at the same volume fall into one
    // group and are merged. Groups keep the order in which their keys first appear.
    val rates = rates.groupBy {
        (it.baseCurrency to it.quotedCurrency) to it.rateVolume
    }.map { (_, rates) ->
        combineExchangeRates(
            groupedByVolume = rates
        )
    }

    return PreferentialExchangeRateWithRefreshInterval(
        rates = rates,
        refreshTimeMilliseconds = refreshInterval
    )
}

/**
 * Returns null when the source id matches no product. A multi-deposit itself is never matched,
 * only its nested deposits. Destinations that match nothing are dropped by mapNotNull, and the
 * rest keep their order.
 */
fun Source.fromLegacyToSourceDomainEntityMapper(products: List<BankProduct>): ProductRelations? {
    return (
        products
            .find {
                it !is MultiDeposit && it.extractProductIdentifier() == id
            }?.sourceId
            ?: products.getDepositFromMultiDeposit(id)?.sourceId
            ?: return null
        ).run {
        ProductRelations(
            this,
            legacyDestinations.mapNotNull {
                products.find { product ->
                    product !is MultiDeposit && product.extractProductIdentifier() == it.id
                }
                    ?: products.getDepositFromMultiDeposit(it.id)
            }.map {
                it.sourceId
            }
        )
    }
}

/**
 * Flattens the nested deposits of every multi-deposit lazily and returns the first one whose
 * identifier equals id, or null.
 */
fun List<BankProduct>.getDepositFromMultiDeposit(id: String): Deposit? {
    val deposits = asSequence()
        .filterIsInstance<MultiDeposit>()
        .flatMap(MultiDeposit::deposits)
    return deposits.find { it.extractProductIdentifier() == id }
}

fun mapToMoneyOperationResult(
    source: BankProduct?,
    amount: Money,
    commission: Money?,
    operationName: String,
    result: TransferResult,
    templateId: String?
): MoneyOperationResult {
    // With no source the balance is ZERO_MONEY; otherwise the currency is resolved from the name
    // of the product's currency.
    val balance = source?.let {
        Money(amount = it.balance, currency = Money.Currency.fromCode(it.currency.name))
    } ?: ZERO_MONEY
    // A card shows its title and number part; an account shows its title and the last four
    // characters of bankProductId, for example "Main *1234". Other products show their title, and
    // a null source gives null.
    val from = when (source) {
        is Card -> "${source.title} ${source.cardNumberPart}"
        is BaseAccount -> "${source.title} *${source.bankProductId.takeLast(4)}"
        else -> source?.title
    }
    // The id joins the operation id with the operation name, so different operations under one
    // moneyOperationId get different ids.
    return MoneyOperationResult(
        id = result.moneyOperationId + operationName,
        relatedOperationId = result.moneyOperationId,
        null,
        name = operationName,
        type = MoneyOperationResult.Type.Transfer.Unspecified(true),
        status = MoneyOperation.Status.Successful.Processing(null, null),
        amount = amount,
        productTitle = from,
        balanceBefore = Money(balance.amount, balance.currency),
        balanceAfter = Money(
            balance.amount - amount.amount - (commission?.amount ?: 0L),
            amount.currency
        ),
        commission = commission,
        availableActions = result.actions,
        withTemplatePromotion = result.withTemplatePromotion,
        templateId = templateId,
        templateChanged = result.templateChanged,
        withAutopaymentPromotion = result.withAutopaymentPromotion,
        attachCardPayload = null
    )
}
