/*
 * Keeps card lists per showcase type.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain

import com.zalsavel.entity.showcase.AvailableCard

interface CardShowcaseStorage {

    fun putCards(type: CardShowcaseType, cards: List<AvailableCard>)

    /**
     * A null result means no list is available for that type, so callers must handle it.
     */
    fun getCards(type: CardShowcaseType): List<AvailableCard>?
}
