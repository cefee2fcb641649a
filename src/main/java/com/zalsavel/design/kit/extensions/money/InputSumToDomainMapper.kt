/*
 * Converts design-kit currency and sum view states into domain Money, resolving the currency from
 * its code through Money.Currency.fromCode.
 */
package com.zalsavel.design.kit.extensions.money

import com.zalsavel.design.kit.components.currency.CurrencyViewState
import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.domain.entity.money.Money

fun CurrencyViewState.toDomainCurrency(): Money.Currency =
    Money.Currency.fromCode(code)

fun InputSumViewState.toDomainMoney(): Money =
    Money(sum, selectedCurrency.toDomainCurrency())
