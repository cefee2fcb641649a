/*
 * Declares two ordered priority lists, one of currencies and one of transaction hints, for
 * implementations to supply.
 */
package com.zalsavel.feature.history.list.domain.list

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.history.list.domain.list.entity.TransactionsHint

interface CurrencyPriorityRepository {
    val currencyPriority: List<Money.Currency>
    val historyTransactionHintsPriority: List<TransactionsHint>
}
