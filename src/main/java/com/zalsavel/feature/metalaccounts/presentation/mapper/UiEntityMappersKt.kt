/*
 * Maps a legacy MetalAccount to MetalAccountUiEntity. The amount text and balance both prefer the
 * ruble price when it is present and fall back to the raw balance and currency. The currency field
 * always uses the account's own currency.
 */
@file:JvmName("UiEntityMappersKt")

package com.zalsavel.feature.metalaccounts.presentation.mapper

import com.zalsavel.design.kit.extensions.bankproduct.iconResId
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.metalaccounts.presentation.entity.MetalAccountUiEntity
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.util.string.MoneyUtils

// Prefers the ruble price when known, otherwise falls back to the account balance and currency.
private fun MetalAccount.buildAmountText(): CharSequence = MoneyUtils.buildStringMoneyDecorated(
    priceInRubles?.amount ?: balance,
    currencySymbol(priceInRubles?.currency ?: currency)
)

/**
 * Follows the same fallback as buildAmountText but keeps the currency name for Money instead of a
 * display symbol.
 */
private fun MetalAccount.toDomainMoney(): Money = Money(
    priceInRubles?.amount ?: balance,
    priceInRubles?.currency?.name ?: currency.name
)

/**
 * Uses the currency's character when defined, otherwise its name.
 */
private fun currencySymbol(currency: Currency): String = currency.char?.toString() ?: currency.name

/**
 * Weight appears only next to a ruble price, so an unpriced account gets null.
 */
private fun MetalAccount.formattedWeightIfPriced(): String? = when {
    priceInRubles != null -> formattedWeight
    else -> null
}

internal fun MetalAccount.toUiEntity(): MetalAccountUiEntity = MetalAccountUiEntity(
    id = bankProductId,
    name = title,
    iconRes = iconResId,
    amount = buildAmountText(),
    weight = formattedWeightIfPriced(),
    refillAllowed = restrictions.isRefillAllowed(),
    currency = currency.char?.toString() ?: currency.name,
    isAmountVisible = isAmountVisible,
    isHidden = isHidden,
    isPrivacyAllowed = restrictions.isPrivacyAllowed(),
    balance = toDomainMoney()
)
