/*
 * Maps one card offer from the server into the domain AvailableCard. The server gives no id, so
 * convert() returns a function that waits for one, and the caller supplies a local id, which
 * AvailableCardsResponse takes from the card's position in its list. The nested type and info
 * blocks are converted here, while availableProducts passes through as raw maps.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AvailableCardResponse(
        @SerializedName("code")
        private val code: String,
        @SerializedName("title")
        private val title: String,
        @SerializedName("type")
        private val type: AvailableCardTypeResponse,
        @SerializedName("bgColor")
        private val bgColor: String?,
        @SerializedName("textColor")
        private val textColor: String?,
        @SerializedName("tariffTypeId")
        private val tariffTypeId: String,
        @SerializedName("designUrl")
        private val designUrl: String,
        @SerializedName("segment")
        private val segment: String,
        @SerializedName("plasticType")
        private val plasticType: String,
        @SerializedName("infoBlocks")
        private val infoBlocks: InfoBlockResponse,
        @SerializedName("availableProducts")
        private val availableProducts: List<Map<String, Any>>,
        @SerializedName("bgColor2")
        private val bgColor2: String?
) : Dto<(Int) -> AvailableCard> {

    /**
     * Returns a reference bound to this instance, so each later call with an id builds a new
     * AvailableCard from the same fields.
     */
    override fun convert(): (Int) -> AvailableCard {
        return this::convert
    }

    /**
     * The returned object takes its id from localId; bgColor2 becomes bgVirtualCardColor and
     * plasticType becomes plasticTypeCode.
     */
    fun convert(localId: Int): AvailableCard {
        return AvailableCard(
            id = localId,
            code = code,
            title = title,
            type = type.convert(),
            bgColor = bgColor,
            bgVirtualCardColor = bgColor2,
            textColor = textColor,
            tariffTypeId = tariffTypeId,
            designUrl = designUrl,
            segment = segment,
            isVirtual = isVirtual(),
            plasticTypeCode = plasticType,
            infoBlock = infoBlocks.convert(),
            availableProducts = availableProducts
        )
    }

    /**
     * The comparison is exact and case-sensitive, so "virtual" counts as virtual while "Virtual"
     * or any other value does not.
     */
    private fun isVirtual(): Boolean {
        return plasticType == "virtual" // TODO производить проверку в AvailableCard.isVirtual
    }

}
