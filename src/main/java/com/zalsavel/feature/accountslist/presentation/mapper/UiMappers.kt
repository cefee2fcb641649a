/*
 * Maps a legacy Account to the AccountUiEntity used by the account list rows. The currency label
 * is the currency's symbol character, or its name when there is none, and it is used for both the
 * amount text and the currency field.
 */
package com.zalsavel.feature.accountslist.presentation.mapper

import com.zalsavel.design.kit.extensions.bankproduct.iconResId
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.accountslist.presentation.entity.AccountUiEntity
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.util.string.MoneyUtils

/**
 * Refill is offered only when the currency is not exotic or unknown and the account restrictions
 * allow refill.
 */
private fun canRefill(account: Account) = !account.currency.isExoticOrUnknown && account.restrictions.isRefillAllowed()

fun Account.toUiEntity() = AccountUiEntity(
    id = bankProductId,
    name = title,
    iconRes = iconResId,
    amount = MoneyUtils.buildStringMoneyDecorated(balance, currency.char?.toString() ?: currency.name),
    isRefillable = canRefill(this),
    currency = currency.char?.toString() ?: currency.name,
    isAmountVisible = isAmountVisible,
    isHidden = isHidden,
    isPrivacyAllowed = restrictions.isPrivacyAllowed(),
    balance = Money(balance, currency.name)
)
