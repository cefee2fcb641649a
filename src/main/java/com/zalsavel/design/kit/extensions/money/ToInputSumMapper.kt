/*
 * Builds the CurrencyViewState display component from a currency.
 */
package com.zalsavel.design.kit.extensions.money

import com.zalsavel.design.kit.components.currency.CurrencyViewState
import com.zalsavel.domain.entity.money.Money

fun Money.Currency.toComponent(): CurrencyViewState {
    return CurrencyViewState(code, char, descriptionRes, iconFlagRes)
}

/**
 * Uses only the currency; the rest of Money is ignored.
 */
fun Money.toCurrencyComponent(): CurrencyViewState {
    return currency.toComponent()
}
