/*
 * Turns one limits block from the network into a flat list for display. The list holds a section
 * header built from the block title and hint, followed by the converted items.
 */
package com.zalsavel.feature.cardtariff.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class LimitsBlockNetworkEntity(
        @SerializedName("title")
        val title: String?,
        @SerializedName("hint")
        val hint: LimitsHintNetworkEntity?,
        @SerializedName("items")
        val items: List<LimitsItemsNetworkEntity>?
) : Dto<List<LimitsBlockItems>> {
    override fun convert(): List<LimitsBlockItems> {
        val limitsBlockList = mutableListOf<LimitsBlockItems>()

        // Hint, title and items each go through getOrDie, which is passed a label naming the
        // field. Only the hint itself is converted before use.
        var limitsHint = hint.getOrDie("LimitsBlockNetworkEntity/hint").convert()
        val headerTitle = title.getOrDie("LimitsBlockNetworkEntity/title")
        // A hint without its own title falls back to the block title
        limitsHint = if (limitsHint.title.isBlank()) limitsHint.copy(title = headerTitle) else limitsHint
        // The header is added first so it sits at index 0. For example, two items that each
        // convert to one element give a list of three.
        limitsBlockList += LimitsBlockItems.SectionHeader(headerTitle, limitsHint)

        // Each item converts to a list, so flatMap joins them in order into one flat run after the
        // header.
        val convertedLimitsItems = items
                .getOrDie("LimitsBlockNetworkEntity/items")
                .flatMap { it.convert() }

        limitsBlockList += convertedLimitsItems

        return limitsBlockList
    }
}
