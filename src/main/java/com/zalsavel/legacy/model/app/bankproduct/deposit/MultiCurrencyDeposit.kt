/*
 * Wraps a multi-deposit whose sub-deposits are limited to one each in RUR, USD and EUR, kept in
 * that order. Deposits in other currencies are dropped, and so are later duplicates of a currency.
 */
package com.zalsavel.legacy.model.app.bankproduct.deposit

import com.zalsavel.legacy.model.other.Currency

/**
 * The selection defaults to the first present of RUB, USD, EUR; if none is present, first() throws
 * NoSuchElementException.
 */
class MultiCurrencyDeposit(
    unsortedDeposits: List<Deposit>,
    val rubDeposit: Deposit? = unsortedDeposits.firstOrNull { it.currency == Currency.RUR },
    val usdDeposit: Deposit? = unsortedDeposits.firstOrNull { it.currency == Currency.USD },
    val eurDeposit: Deposit? = unsortedDeposits.firstOrNull { it.currency == Currency.EUR },
    selectedDeposit: Deposit = listOfNotNull(rubDeposit, usdDeposit, eurDeposit).first()
) : MultiDeposit(
    deposits = listOfNotNull(rubDeposit, usdDeposit, eurDeposit),
    selectedDeposit = selectedDeposit
) {

    override fun withPrivacy(isHidden: Boolean, isAmountVisible: Boolean): BaseDeposit {
        TODO("Not yet implemented")
    }
}
