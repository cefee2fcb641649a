/*
 * Turns login analytics parameters into a UserAuthorizedIdentity event. Money amounts go through
 * longMoneyToDouble. Each product maps to a fixed lowercase class name and, for bank products, to
 * a finer subclass name. Any product type, account type, currency, card kind or credit type
 * outside the listed cases reaches error, which throws IllegalStateException. The whole conversion
 * then fails instead of yielding a partial event.
 */
package com.zalsavel.feature.root.domain.entity

import com.zalsavel.domain.entity.investments.Investment
import com.zalsavel.feature.root.analytics.entity.UserAuthorizedIdentity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditType
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.zalsavel.legacy.model.other.Currency

fun LoginAnalyticsParams.toAnalyticsEvent(): UserAuthorizedIdentity {
    // After conversion, the three currency balances are cut toward zero by toInt, while
    // bonusBalance keeps its fraction as a Double.
    val balanceRub = balanceRub.longMoneyToDouble().toInt()
    val balanceEur = balanceEur.longMoneyToDouble().toInt()
    val balanceUsd = balanceUsd.longMoneyToDouble().toInt()
    val bonusBalance = bonusBalance.longMoneyToDouble()

    // The two lists are mapped independently, so each output list follows its own input list in
    // size and order.
    val productsClassNames = productsClass.map { product -> product.productClassName() }
    val productsSubclassNames = productsSubclass.map { product -> product.productSubclassName() }

    return UserAuthorizedIdentity(
        testScenarios = testScenarios,
        balanceRub = balanceRub,
        balanceEur = balanceEur,
        balanceUsd = balanceUsd,
        age = age,
        regionId = regionId,
        regionName = regionName,
        isResident = isResident,
        bankSegment = bankSegment,
        bonusBalance = bonusBalance,
        productsClass = productsClassNames,
        productsSubclass = productsSubclassNames,
        areNotificationsEnabled = areNotificationsEnabled,
        fontScale = fontScale
    )
}

/**
 * The receiver is Any so that Investment, which is not handled as a BankProduct below, can still
 * be named. The first matching branch wins.
 */
private fun Any.productClassName(): String {
    return when (this) {
        is Card -> "card"
        is Credit -> "credit"
        is BaseAccount -> "account"
        is BaseDeposit -> "deposit"
        is Investment -> "investments"
        else -> error("wrong product class $this")
    }
}

/**
 * Investment has no branch here, so an investment placed in productsSubclass throws.
 */
private fun BankProduct.productSubclassName(): String {
    return when (this) {
        is Card -> cardTypeName()
        is Credit -> creditTypeName()
        is BaseAccount -> accountTypeName()
        is BaseDeposit -> depositCurrencyName()
        else -> error("wrong bank product subclass $this")
    }
}

private fun BaseAccount.accountTypeName(): String {
    return when (this) {
        is Account -> "account_current"
        is Accumulation -> "account_demand"
        is MetalAccount -> "account_metal"
        else -> error("wrong account subclass $this")
    }
}

/**
 * The name depends only on the deposit's currency. A deposit in any currency other than RUR, USD
 * or EUR throws.
 */
private fun BaseDeposit.depositCurrencyName(): String {
    return when (currency) {
        is Currency.RUR -> "deposit_rub"
        is Currency.USD -> "deposit_usd"
        is Currency.EUR -> "deposit_eur"
        else -> error("wrong deposit currency $currency")
    }
}

/**
 * A CreditCard whose type is none of the three listed values, and any Card that is neither
 * DebitCard nor CreditCard, falls through to error.
 */
private fun Card.cardTypeName(): String {
    return when {
        this is DebitCard -> "card_debit"
        this is CreditCard && creditCardType == CreditCard.Type.COMMON -> "card_credit"
        this is CreditCard && creditCardType == CreditCard.Type.OVERDRAFT -> "card_overdraft"
        this is CreditCard && creditCardType == CreditCard.Type.CORPORATE -> "card_corporate"
        else -> error("wrong card subclass $this")
    }
}

private fun Credit.creditTypeName(): String {
    return when (type) {
        CreditType.CONSUMER -> "credit_consumer"
        CreditType.MORTGAGE -> "credit_mortgage"
        // UNKNOWN maps to its own name and does not throw; only other CreditType values reach
        // else.
        CreditType.UNKNOWN -> "credit_unknown"
        else -> error("wrong credit type $type")
    }
}
