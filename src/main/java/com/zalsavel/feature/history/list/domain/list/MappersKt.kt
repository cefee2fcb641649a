/*
 * Converts legacy bank product models into the history feature's ProductInfo variants, and sorts
 * statistics categories by amount. The public BankProduct.toInfo picks a private per-type mapper
 * by runtime type. Each mapper copies the shared privacy, visibility, date and title fields, wraps
 * balance and currency into Money, and maps status by enum name. The credit argument is used only
 * for plain accounts.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.domain.money.converter.fromLegacyMoneyDomainMapper
import com.zalsavel.feature.history.common.domain.product.AccountInfo
import com.zalsavel.feature.history.common.domain.product.AccumulationInfo
import com.zalsavel.feature.history.common.domain.product.CardInfo
import com.zalsavel.feature.history.common.domain.product.MetalAccountInfo
import com.zalsavel.feature.history.common.domain.product.ProductInfo
import com.zalsavel.feature.history.list.domain.analytics.entity.HistoryStatistics
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditType
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card

/**
 * Status is mapped by enum name, and valueOf throws IllegalArgumentException if the legacy name
 * has no match. balanceInRubbles is null when priceInRubles is null.
 */
private fun MetalAccount.toInfo() =
    MetalAccountInfo(
        isPrivacyAllowed = restrictions.isPrivacyAllowed(),
        isAmountVisible = isAmountVisible,
        isHidden = isHidden,
        openDate = openDate,
        title = title,
        balanceInRubbles = priceInRubles?.fromLegacyMoneyDomainMapper(),
        balance = Money(balance, currency.fromLegacyCurrencyDomainMapper()),
        accNum = accountNumber,
        status = ProductInfo.Status.valueOf(status.name)
    )

/**
 * Any non-null credit marks the account as credit. isMortgageCreditAccount is false when credit is null.
 */
private fun Account.toInfo(credit: Credit?) =
    AccountInfo(
        isPrivacyAllowed = restrictions.isPrivacyAllowed(),
        isAmountVisible = isAmountVisible,
        isHidden = isHidden,
        openDate = openDate,
        title = title,
        balance = Money(balance, currency.fromLegacyCurrencyDomainMapper()),
        status = ProductInfo.Status.valueOf(status.name),
        isCreditAccount = credit != null,
        isMortgageCreditAccount = credit?.type == CreditType.MORTGAGE,
        accNum = accountNumber
    )

/**
 * Besides the shared fields, this mapper copies the card image URL, card id, card number part and
 * account open date. The payment system is resolved from its raw value through PaymentSystem.of.
 * As in the other mappers, a status name with no match throws.
 */
private fun Card.toInfo() =
    CardInfo(
        isPrivacyAllowed = restrictions.isPrivacyAllowed(),
        isAmountVisible = isAmountVisible,
        isHidden = isHidden,
        cardFullImageUrl = cardFullImageUrl,
        cardId = cardId,
        accOpenDate = accOpenDate,
        openDate = openDate,
        title = title,
        balance = Money(balance, currency.fromLegacyCurrencyDomainMapper()),
        cardNumberPart = cardNumberPart,
        status = ProductInfo.Status.valueOf(status.name),
        paymentSystem = PaymentSystem.of(paymentSystem.rawValue)
    )

/**
 * The id is filled from bankProductId. goalCode is null when there is no goal.
 */
private fun Accumulation.toInfo() =
    AccumulationInfo(
        isPrivacyAllowed = restrictions.isPrivacyAllowed(),
        isAmountVisible = isAmountVisible,
        isHidden = isHidden,
        openDate = openDate,
        title = title,
        balance = Money(balance, currency.fromLegacyCurrencyDomainMapper()),
        status = ProductInfo.Status.valueOf(status.name),
        id = bankProductId,
        goalCode = goal?.code
    )

/**
 * Both category lists are sorted ascending by totalAmount converted to Double, and every other
 * field is copied unchanged. For example, amounts 300, 50 and 120 become 50, 120, 300. The sort is
 * stable, so equal amounts keep their original order.
 */
fun HistoryStatistics.sortedByAmount() = copy(
    debitCategoriesStatistics = debitCategoriesStatistics.sortedBy { it.totalAmount.toDouble() },
    creditCategoriesStatistics = creditCategoriesStatistics.sortedBy { it.totalAmount.toDouble() }
)

/**
 * Branches are tested top to bottom, so MetalAccount is checked before Account; if it is also an
 * Account, it still gets the metal mapper. credit is ignored for every type except Account. Any
 * other BankProduct subtype throws IllegalStateException naming its simple class name.
 */
fun BankProduct.toInfo(credit: Credit?): ProductInfo =
    when (this) {
        is Card -> toInfo()
        is MetalAccount -> toInfo()
        is Account -> toInfo(credit)
        is Accumulation -> toInfo()
        else -> error("Unsupported product type ${this::class.java.simpleName}")
    }
