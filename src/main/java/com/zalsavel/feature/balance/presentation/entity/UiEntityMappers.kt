/*
 * Maps domain money and bonus balances into display rows for the balance slide. Amounts go through
 * the design-kit formatter, and names and icons come from per-currency resource extensions. It
 * also decides whether a transfer can be offered.
 */
package com.zalsavel.feature.balance.presentation.entity

import com.zalsavel.design.kit.extensions.longMoneyToString
import com.zalsavel.design.kit.extensions.money.iconResId
import com.zalsavel.design.kit.extensions.money.pluralNameResId
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.balance.R
import com.zalsavel.feature.domain.balance.BonusMoney

/**
 * Formats a raw Long amount through the design-kit money formatter.
 */
private fun Long.amountToString() = longMoneyToString(this, null)

/**
 * True only when at least two balances are positive: amounts 100, 0, 50 give true; 100, 0 give
 * false; an empty list gives false.
 */
internal fun List<Money>.isTransferAvailable() =
    filter { it.amount > 0 }.size > 1

/**
 * Currency rows never navigate; their name and icon come from the currency's resource extensions.
 */
internal fun Money.toUiEntity() = BalanceItemUiEntity(
    name = currency.pluralNameResId,
    amount = amount.amountToString(),
    icon = currency.iconResId,
    hasNavigation = false
)

internal fun BonusMoney.toUiEntity(): BalanceItemUiEntity {

    // The when is returned, so it must cover every Type; only OPEN bonus rows are marked
    // navigable.
    return when (type) {
        BonusMoney.Type.OPEN -> BalanceItemUiEntity(
            name = R.string.slide_balance_open_bonus,
            amount = amount.amountToString(),
            icon = R.drawable.icon_open_bonus_circle,
            hasNavigation = true
        )
        BonusMoney.Type.BIN -> BalanceItemUiEntity(
            name = R.string.slide_balance_bin_bonus,
            amount = amount.amountToString(),
            icon = R.drawable.icon_bin_bonus_circle,
            hasNavigation = false
        )
    }
}
