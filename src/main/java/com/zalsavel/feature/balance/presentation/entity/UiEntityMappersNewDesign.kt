/*
 * Maps money and bonus balances to the same row type for the new design. It differs from the older
 * mappers only in the amount formatter and the icon resources it picks.
 */
package com.zalsavel.feature.balance.presentation.entity

import com.zalsavel.design.kit.extensions.money.iconResIdNewDesign
import com.zalsavel.design.kit.extensions.money.pluralNameResId
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.balance.R
import com.zalsavel.feature.domain.balance.BonusMoney
import com.zalsavel.legacy.util.string.MoneyUtils

/**
 * Formats amounts with the legacy MoneyUtils formatter rather than the design-kit extension.
 */
private fun Long.amountToString() = MoneyUtils.longMoneyToString(this, null)

/**
 * Same rule as the older check: true only when more than one balance has a positive amount.
 */
internal fun List<Money>.isTransferAvailableNewDesign() =
    filter { it.amount > 0 }.size > 1

internal fun Money.toUiEntityNewDesign() = BalanceItemUiEntity(
    name = currency.pluralNameResId,
    amount = amount.amountToString(),
    icon = currency.iconResIdNewDesign,
    hasNavigation = false
)

internal fun BonusMoney.toUiEntityNewDesign(): BalanceItemUiEntity {
    // OPEN stays the only navigable bonus row; BIN gets the new-design bin icon.
    return when (type) {
        BonusMoney.Type.OPEN -> BalanceItemUiEntity(
            name = R.string.slide_balance_open_bonus,
            amount = amount.amountToString(),
            icon = R.drawable.icon_24_currency_bonus,
            hasNavigation = true
        )
        BonusMoney.Type.BIN -> BalanceItemUiEntity(
            name = R.string.slide_balance_bin_bonus,
            amount = amount.amountToString(),
            icon = R.drawable.icon_bin_bonus_circle_new_design,
            hasNavigation = false
        )
    }
}
