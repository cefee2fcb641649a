/*
 * Keeps available-card lists per showcase type in a map taken from SessionMemory.
 * CardShowcaseDataRepository reads this map before fetching and writes to it after a successful
 * fetch.
 */
package com.zalsavel.feature.cardorderv2.showcase.data

import com.zalsavel.base.data.storage.map
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseStorage
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseType

import javax.inject.Inject

class CardShowcaseMemoryStorage @Inject constructor(
    memory: SessionMemory
) : CardShowcaseStorage {

    private val availableCards: MutableMap<CardShowcaseType, List<AvailableCard>> by memory.map<CardShowcaseType, List<AvailableCard>>()

    /**
     * Returns null when nothing is stored for the type, which makes the repository load from the
     * network.
     */
    override fun getCards(type: CardShowcaseType): List<AvailableCard>? = availableCards[type]

    override fun putCards(type: CardShowcaseType, cards: List<AvailableCard>) {
        // Replaces any list already stored for the type.
        availableCards[type] = cards
    }
}
