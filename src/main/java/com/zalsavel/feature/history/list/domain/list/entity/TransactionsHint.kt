/*
 * Closed set of list hints: one carrying a currency, and a single stateless archived hint.
 */
package com.zalsavel.feature.history.list.domain.list.entity

import com.zalsavel.domain.entity.money.Money

sealed class TransactionsHint {
    data class CurrencyHint(
        val currency: Money.Currency
    ) : TransactionsHint()
    object ArchivedHint : TransactionsHint()
}
