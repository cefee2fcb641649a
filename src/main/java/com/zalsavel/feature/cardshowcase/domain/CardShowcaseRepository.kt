/*
 * Contract for loading promo cards and placing card orders, with each call scoped by the
 * isAuthZone flag.
 */
package com.zalsavel.feature.cardshowcase.domain

import com.zalsavel.domain.entity.cardshowcase.OrderCardData
import com.zalsavel.domain.entity.cardshowcase.PromoCard
import com.zalsavel.legacy.data.network.api.request.showcase.OrderCardRequest
import io.reactivex.Single

interface CardShowcaseRepository {
    /**
     * The interactors filter this list locally by card name, payment system code and tariff code.
     */
    fun getPromoCards(isAuthZone: Boolean): Single<List<PromoCard>>

    fun orderCard(isAuthZone: Boolean, request: OrderCardRequest): Single<OrderCardData>
}
