/*
 * Caches attached cards by cardId in a reactive cache held in session memory and tracks whether
 * any load has written to it. Writes go through set or setAll, which also raise the initialized
 * flag. Reads return either current values or live streams for one card or all cards.
 */
package com.zalsavel.feature.data.storage.card

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard

import io.reactivex.Observable

import javax.inject.Inject

internal class AttachedCardInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : AttachedCardStorage {

    private val attachedReactiveCache: ReactiveCache<AttachedCard> by memory.reactiveCache()

    /**
     * Volatile, so a flag raised on one thread is seen by isNotInitialized on another. Only set
     * and setAll change it, so clear and remove leave it as it is.
     */
    @Volatile
    private var initialized = false

    override fun clear() = attachedReactiveCache.clear()

    override fun getAll(): List<AttachedCard> = attachedReactiveCache.getAll()

    override fun getAllLive(): Observable<List<AttachedCard>> = attachedReactiveCache.getAllLive()

    override fun getLive(cardId: String): Observable<AttachedCard> =
        attachedReactiveCache.getLive(cardId)

    override fun getValue(cardId: String): AttachedCard? = attachedReactiveCache[cardId]

    override fun isNotInitialized(): Boolean = !initialized

    override fun remove(cardId: String) = attachedReactiveCache.remove(cardId)

    override fun set(card: AttachedCard) {
        attachedReactiveCache[card.cardId] = card
        initialized = true
    }

    override fun setAll(cards: List<AttachedCard>) {
        // associateBy keeps the last card per cardId, so [A(id 1), B(id 1)] stores only B.
        attachedReactiveCache.replaceAll(cards.associateBy { it.cardId })
        initialized = true
    }
}
