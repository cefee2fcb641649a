/*
 * Declares live streams of all cards and of supported cards, an overdue slider Widget, and a
 * Completable that fetches cards.
 */
package com.zalsavel.feature.api.card

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.legacy.model.app.bankproduct.card.Card

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CardFeature {
    val allCardsLive: Observable<List<Card>>
    val allSupportedCardsLive: Observable<List<Card>>
    val overdueSliderWidget: Widget<out Any>
    val fetchCards: Completable

    /**
     * Resolves a productId to a card id, emitted once as a value or as an error.
     */
    fun getCardId(productId: String): Single<String>
}
