/*
 * Maps a currency to its analytics deposit type: a name equal to the RUR code gives ROUBLE, and
 * any other name gives CURRENCY.
 */
package com.zalsavel.feature.closedeposit.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.app.analytics.deposits.DepositType
import com.zalsavel.legacy.model.other.Currency

internal fun Currency.toDepositType() = if (name == Money.Currency.RUR.code) {
    DepositType.ROUBLE
} else {
    DepositType.CURRENCY
}
