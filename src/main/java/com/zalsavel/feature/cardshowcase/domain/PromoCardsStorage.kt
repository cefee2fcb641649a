/*
 * Stores a promo card list; get returns a nullable list, so callers must handle null.
 */
package com.zalsavel.feature.cardshowcase.domain

import com.zalsavel.domain.entity.cardshowcase.PromoCard

interface PromoCardsStorage {
    fun set(promoCards: List<PromoCard>)
    fun get(): List<PromoCard>?
}
