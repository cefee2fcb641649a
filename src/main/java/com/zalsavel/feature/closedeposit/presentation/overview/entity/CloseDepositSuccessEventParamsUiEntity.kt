/*
 * Holds the parameters of a deposit-closing success event as one variant per kind of deposit. Each
 * variant exposes a title, a deposit type and a currency, and the multicurrency variant also
 * carries an optional balance and closing date.
 */
package com.zalsavel.feature.closedeposit.presentation.overview.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.app.analytics.deposits.DepositType
import org.joda.time.DateTime

sealed class CloseDepositSuccessEventParamsUiEntity {

    abstract val title: String
    abstract val depositType: DepositType
    abstract val currency: Money.Currency

    /**
     * Unless passed explicitly, the deposit type comes from the currency: RUR gives ROUBLE, and
     * any other currency gives CURRENCY.
     */
    data class MonoDeposit(
        override val title: String,
        override val currency: Money.Currency,
        override val depositType: DepositType =
            if (currency == Money.Currency.RUR) DepositType.ROUBLE else DepositType.CURRENCY
    ) : CloseDepositSuccessEventParamsUiEntity()

    data class MultiDeposit(
        override val depositType: DepositType = DepositType.MULTICURRENCY,
        override val title: String,
        override val currency: Money.Currency,
        val balance: String?,
        val closingDate: DateTime?
    ) : CloseDepositSuccessEventParamsUiEntity()
}
