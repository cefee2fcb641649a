/*
 * Predicate that matches a bank product when its currency's char equals the char of the given
 * currency.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositproduct

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

internal class CurrencyFilter(
    private val currency: Money.Currency
) : Function1<BankProduct, Boolean> {
    override operator fun invoke(it: BankProduct) = it.currency.char == currency.char
}
