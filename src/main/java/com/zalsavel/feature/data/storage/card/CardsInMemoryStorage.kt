/*
 * Caches cards by bankProductId in a reactive cache held in session memory. It exposes them as
 * one-shot Singles, as live streams or through plain checks. setAll replaces the whole set and set
 * writes one entry, and every read goes through the same cache.
 */
package com.zalsavel.feature.data.storage.card

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

internal class CardsInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : CardsStorage {

    private val cardsCache: ReactiveCache<Card> by memory.reactiveCache()

    override fun clear() = cardsCache.clear()

    override fun getAll(): Single<List<Card>> {
        // fromCallable defers the read, so the list reflects the cache at subscription time, not
        // at call time.
        return Single.fromCallable {
            cardsCache.getAll()
        }
    }

    override fun getAllLive(): Observable<List<Card>> {
        return cardsCache.getAllLive()
    }

    override fun getAllSortedLive(putDebitCardsFirst: Boolean): Observable<List<Card>> {
        // sortedByDescending on a Boolean puts true first and is stable, so [credit c1, debit d1,
        // credit c2, debit d2] becomes [d1, d2, c1, c2].
        return cardsCache.getAllLive().map { cards ->
            if (putDebitCardsFirst) cards.sortedByDescending { it is DebitCard } else cards
        }
    }

    override fun getById(bankProductId: String): Single<Card> {
        // Takes the first emission of the card's live stream and fails if that stream completes
        // without one.
        return cardsCache.getLive(bankProductId).firstOrError()
    }

    override fun getLive(bankProductId: String): Observable<Card> {
        return cardsCache.getLive(bankProductId)
    }

    override fun contains(bankProductId: String): Boolean {
        return cardsCache.contains(bankProductId)
    }

    override fun isEmpty(): Boolean {
        return cardsCache.getAll().isEmpty()
    }

    override fun set(bankProductId: String, card: Card) {
        // The card is stored under the given id, not under card.bankProductId.
        cardsCache[bankProductId] = card
    }

    override fun setAll(newCards: List<Card>) {
        // associateBy keeps the last card per bankProductId when ids repeat.
        cardsCache.replaceAll(newCards.associateBy { it.bankProductId })
    }
}
