/*
 * Contract for the card cache. Single reads are one-shot while Observable reads are live, and the
 * operator set lets callers write storage[id] = card.
 */
package com.zalsavel.feature.data.storage.card

import com.zalsavel.legacy.model.app.bankproduct.card.Card

import io.reactivex.Observable
import io.reactivex.Single

internal interface CardsStorage {
    fun clear()
    fun getAll(): Single<List<Card>>
    fun getAllLive(): Observable<List<Card>>
    fun getAllSortedLive(putDebitCardsFirst: Boolean): Observable<List<Card>>
    fun getById(bankProductId: String): Single<Card>
    fun getLive(bankProductId: String): Observable<Card>
    fun contains(bankProductId: String): Boolean
    fun isEmpty(): Boolean
    operator fun set(bankProductId: String, card: Card)
    fun setAll(newCards: List<Card>)
}
