/*
 * Unwraps the "cards" array and gives each card its local id.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AvailableCardsResponse(
        @SerializedName("cards")
        private val availableCards: List<AvailableCardResponse>
) : Dto<List<AvailableCard>> {

    /**
     * The id is the card's position in the list, so three cards get ids 0, 1 and 2, and an empty
     * array gives an empty list.
     */
    override fun convert(): List<AvailableCard> {
        return availableCards.mapIndexed { i, card ->
            card.convert(i)
        }
    }

}
