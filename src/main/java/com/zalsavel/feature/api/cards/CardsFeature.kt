/*
 * Declares a stream of cards, a product Widget and a streamed flag that says whether a physical
 * card is available.
 */
package com.zalsavel.feature.api.cards

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.legacy.model.app.bankproduct.card.Card

import io.reactivex.Observable

interface CardsFeature {
    fun getCards(): Observable<List<Card>>
    fun getProductWidget(): Widget<out Any>
    fun isPhysicalCardAvailable(): Observable<Boolean>
}
