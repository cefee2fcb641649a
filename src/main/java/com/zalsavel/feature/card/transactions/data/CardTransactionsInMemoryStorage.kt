/*
 * Keeps the session's card transactions in a reactive cache from SessionMemory, keyed by
 * transaction id. add merges incoming items over the current ones, set swaps in a whole new map,
 * and update only overwrites an id already cached. observe returns the cache's live list, and
 * getByProductId scans all entries.
 */
package com.zalsavel.feature.card.transactions.data

import androidx.annotation.VisibleForTesting
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.transactions.CardTransaction
import io.reactivex.Observable
import javax.inject.Inject

@VisibleForTesting
class CardTransactionsInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : CardTransactionsStorage {

    private val cardTransactionsCache by memory.reactiveCache<CardTransaction>()

    override fun add(transactions: List<CardTransaction>) {
        cardTransactionsCache.change {
            // The current entries are copied by id before clear() runs, because clearing first
            // would drop them; a new transaction replaces the copied one with the same id.
            val updatedItems = toMutableMap()
            updatedItems.putAll(transactions.map { it.id to it })
            clear()
            putAll(updatedItems)
        }
    }

    override fun clear() {
        cardTransactionsCache.clear()
    }

    override fun get(id: String): CardTransaction? = cardTransactionsCache[id]

    /**
     * Linear scan over every cached transaction; gives an empty list when no relatedProductId
     * matches.
     */
    override fun getByProductId(id: String): List<CardTransaction> =
        cardTransactionsCache.getAll().filter { it.relatedProductId == id }

    override fun observe(): Observable<List<CardTransaction>> = cardTransactionsCache.getAllLive()

    override fun set(transactions: List<CardTransaction>) {
        cardTransactionsCache.replaceAll(transactions.associateBy { it.id })
    }

    /**
     * An id not yet cached is ignored, so update never inserts; add or set must come first.
     */
    override fun update(transaction: CardTransaction) {
        if (cardTransactionsCache.contains(transaction.id)) {
            cardTransactionsCache[transaction.id] = transaction
        }
    }
}
