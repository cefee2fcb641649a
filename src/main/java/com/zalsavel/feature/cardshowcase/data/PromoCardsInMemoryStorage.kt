/*
 * Keeps promo cards in AppMemory through a nullable delegate, where null means nothing is cached
 * yet. set stores a copy made by toList, so later changes to the caller's list do not reach the
 * cache.
 */
package com.zalsavel.feature.cardshowcase.data

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.domain.entity.cardshowcase.PromoCard
import com.zalsavel.feature.cardshowcase.domain.PromoCardsStorage
import javax.inject.Inject

class PromoCardsInMemoryStorage @Inject constructor(memory: AppMemory) : PromoCardsStorage {

    private val storageDelegate = memory.nullable<List<PromoCard>>()
    private var promoCards: List<PromoCard>? by storageDelegate

    override fun get(): List<PromoCard>? = promoCards

    override fun set(promoCards: List<PromoCard>) {
        this.promoCards = promoCards.toList()
    }
}
