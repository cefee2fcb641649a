/*
 * Defines the card transaction store contract: lookups by transaction id or product id, bulk add
 * or replace, single-item update, clearing, and an Observable of the full list.
 */
package com.zalsavel.feature.card.transactions.data

import com.zalsavel.domain.entity.transactions.CardTransaction
import io.reactivex.Observable

interface CardTransactionsStorage {
    fun add(transactions: List<CardTransaction>)
    fun clear()
    operator fun get(id: String): CardTransaction?
    fun getByProductId(id: String): List<CardTransaction>
    fun observe(): Observable<List<CardTransaction>>
    fun set(transactions: List<CardTransaction>)
    fun update(transaction: CardTransaction)
}
