/*
 * Gives promo cards cache first: a stored list is returned when one exists, and otherwise the
 * showcase endpoint is fetched, converted and written to storage. Card orders go straight to the
 * API with no caching.
 */
package com.zalsavel.feature.cardshowcase.data

import com.zalsavel.domain.entity.cardshowcase.OrderCardData
import com.zalsavel.domain.entity.cardshowcase.PromoCard
import com.zalsavel.feature.cardshowcase.domain.CardShowcaseRepository
import com.zalsavel.feature.cardshowcase.domain.PromoCardsStorage
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.network.api.request.showcase.OrderCardRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.library.extensions.toMaybe
import io.reactivex.Single
import javax.inject.Inject

class CardShowcaseDataRepository @Inject constructor(
    private val promoCardsStorage: PromoCardsStorage,
    private val api: PublicApi
) : CardShowcaseRepository {

    /**
     * switchIfEmpty subscribes to the network Single only when the stored value gives an empty
     * Maybe.
     */
    override fun getPromoCards(isAuthZone: Boolean): Single<List<PromoCard>> = promoCardsStorage.get().toMaybe()
        .switchIfEmpty(fetchCardsFromNetwork())

    override fun orderCard(isAuthZone: Boolean, request: OrderCardRequest): Single<OrderCardData> = api.cardOrder(request).convert()

    private fun fetchCardsFromNetwork(): Single<List<PromoCard>> = api.getShowcaseCards()
        .convert()
        .doOnSuccess(this::saveCardsToCache)

    private fun saveCardsToCache(promoCards: List<PromoCard>) = promoCardsStorage.set(promoCards)
}
