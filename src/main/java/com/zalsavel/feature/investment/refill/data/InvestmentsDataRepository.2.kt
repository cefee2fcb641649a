package com.zalsavel.feature.investment.refill.data

import com.zalsavel.domain.entity.investments.Broker
import com.zalsavel.domain.entity.investments.Investment
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.investments.InvestmentType
import com.zalsavel.domain.entity.investments.MultiCurrencyUkOtkritie
import com.zalsavel.domain.entity.investments.SingleCurrencyUkOtkritie
import com.zalsavel.domain.entity.investments.refill.InvestmentProduct
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.domain.money.converter.fromLegacyMoneyDomainMapper
import com.zalsavel.feature.investment.R
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.investments.LegacyBroker
import com.zalsavel.legacy.model.app.investments.LegacyInvestment
import com.zalsavel.legacy.model.app.investments.LegacyInvestmentPartner
import com.zalsavel.legacy.model.app.investments.LegacyInvestmentProduct
import com.zalsavel.legacy.model.app.investments.LegacyInvestmentSubProduct
import com.zalsavel.legacy.model.app.investments.LegacyMultiCurrencyUkOtkritie
import com.zalsavel.legacy.model.app.investments.LegacySingleCurrencyUkOtkritie
import com.zalsavel.library.resources.ResourceReader

/**
 * Builds the result shown after an investment refill. Both product and amount may be null, and the
 * balances shown come from the source product only.
 */
internal fun buildRefillResult(
    product: BankProduct?,
    resourceReader: ResourceReader,
    result: TransferResult,
    amount: Money?,
): MoneyOperationResult {
    // A null amount counts as zero only for the balance arithmetic. The raw, possibly null amount
    // is still passed on as the operation amount.
    val refillAmount = amount ?: ZERO_MONEY
    // With no source product the balance is zero, so the second balance becomes minus the refill
    // amount. Example: balance 1000 and refill 250 give 1000 and 750. Only the amounts are
    // subtracted, and both balances take the product's currency.
    val accountBalance = product
        ?.let { Money(it.balance, Money.Currency.fromCode(it.currency.name)) }
        ?: ZERO_MONEY

    // The moneyOperationId fills both of the first two arguments. Account labels show the last
    // four characters of bankProductId, e.g. "Savings *1234". takeLast returns the whole id if it
    // is shorter.
    return MoneyOperationResult(
        result.moneyOperationId,
        result.moneyOperationId,
        null,
        resourceReader.getString(R.string.investment_refill),
        MoneyOperationResult.Type.Investment,
        MoneyOperation.Status.Successful.Processing(null, null),
        amount,
        when (product) {
            is Card -> product.title + " " + product.cardNumberPart
            is BaseAccount -> product.title + " *" + product.bankProductId.takeLast(4)
            else -> product?.title
        },
        Money(accountBalance.amount, accountBalance.currency),
        Money(accountBalance.amount - refillAmount.amount, accountBalance.currency),
        ZERO_MONEY,
        result.actions,
        result.withTemplatePromotion,
        null,
        result.templateChanged,
        result.withAutopaymentPromotion,
        null,
    )
}

/**
 * This when has no else branch, so every legacy investment subtype must be listed here. Null
 * currency entries of a multi-currency investment are dropped.
 */
fun fromLegacyInvestmentToDomain(investment: LegacyInvestment): Investment = when (investment) {
    is LegacyMultiCurrencyUkOtkritie ->
        MultiCurrencyUkOtkritie(
            partnerName = investment.partnerName,
            clientInternetId = investment.name,
            productId = investment.productId,
            currencies = investment.currencies.mapNotNull { it?.toSingleCurrencyDomain() },
        )
    is LegacySingleCurrencyUkOtkritie -> investment.toSingleCurrencyDomain()
    is LegacyBroker ->
        Broker(
            productId = investment.productId,
            partnerName = investment.partnerName,
            clientInternetId = investment.name,
            accountNumber = investment.accountNumber,
            investmentsAmount = investment.investmentsAmount.fromLegacyMoneyDomainMapper(),
            totalRevenue = investment.totalRevenue.fromLegacyMoneyDomainMapper(),
            totalRevenuePercent = investment.totalRevenuePercent,
            liabilitiesAmount = investment.liabilitiesAmount?.fromLegacyMoneyDomainMapper(),
            productInstruction = investment.productInstruction,
            showRevenue = investment.showRevenue,
        )
}

/**
 * This is a field-for-field copy that keeps the list order. An empty list gives an empty list.
 */
fun fromLegacyPartnerToDomain(legacy: List<LegacyInvestmentPartner>): List<InvestmentPartner> = legacy.map {
    InvestmentPartner(
        code = it.code,
        name = it.name,
        bind = it.bind,
        refill = it.refill,
    )
}

fun fromLegacySubProductToDomain(legacy: List<LegacyInvestmentSubProduct>): List<InvestmentSubProduct> = legacy.map {
    InvestmentSubProduct(
        code = it.code,
        name = it.name,
        minAmount = it.minAmount,
        maxAmount = it.maxAmount,
        account = it.account,
        accountDisplay = it.accountDisplay,
    )
}

/**
 * The type comes from the first investment whose productId equals the product code. When none
 * matches, null is passed to fromInvestment together with partnerCode.
 */
fun fromLegacyInvestmentToDomain(legacy: List<LegacyInvestmentProduct>, investments: List<Investment>, partnerCode: String?): List<InvestmentProduct> = legacy.map {
    InvestmentProduct(
        code = it.code,
        name = it.name,
        account = it.account,
        subProducts = fromLegacySubProductToDomain(it.subProducts),
        type = InvestmentType.fromInvestment(investments.firstOrNull { i -> it.code == i.productId }, partnerCode),
    )
}

/**
 * The legacy name becomes clientInternetId, the same as in the other mappers.
 */
private fun LegacySingleCurrencyUkOtkritie.toSingleCurrencyDomain() = SingleCurrencyUkOtkritie(
    partnerName = partnerName,
    clientInternetId = name,
    productId = productId,
    investmentsAmount = investmentsAmount.fromLegacyMoneyDomainMapper(),
    totalRevenue = totalRevenue.fromLegacyMoneyDomainMapper(),
    totalRevenuePercent = totalRevenuePercent,
)
