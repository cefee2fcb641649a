/*
 * Supplies fixed priority orders for currencies and for transaction hints, each built once on
 * first read through androidLazy and then exposed as an interface property by delegation.
 */
package com.zalsavel.feature.history.list.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.history.list.domain.list.CurrencyPriorityRepository
import com.zalsavel.feature.history.list.domain.list.entity.TransactionsHint
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

class CurrencyPriorityDataRepository @Inject constructor() : CurrencyPriorityRepository {

    /**
     * Order matters here: the three currencies RUR, USD and EUR rank first, followed by the four
     * metal entries.
     */
    private val currencyPriorityLazy = androidLazy {
        listOf(
            Money.Currency.RUR,
            Money.Currency.USD,
            Money.Currency.EUR,
            Money.Currency.Metal.A98,
            Money.Currency.Metal.A99,
            Money.Currency.Metal.A33,
            Money.Currency.Metal.A76
        )
    }

    /**
     * Holds only the archived hint, so that is the only hint this priority list ranks.
     */
    private val archivedHintsPriorityLazy = androidLazy {
        listOf(TransactionsHint.ArchivedHint)
    }

    override val currencyPriority: List<Money.Currency> by currencyPriorityLazy

    override val historyTransactionHintsPriority: List<TransactionsHint.ArchivedHint> by archivedHintsPriorityLazy
}
