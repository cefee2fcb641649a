/*
 * Maps the Gson-parsed JSON of a virtual salary card offer to the domain offer. Gson fills the
 * fields by their SerializedName keys. convert() copies the plain values and turns the nested
 * type, info blocks and screens into domain objects through their own convert calls.
 */
package com.zalsavel.feature.card.salary.offers.data.network.entities

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer
import com.zalsavel.feature.data.network.entity.showcase.AvailableCardTypeResponse
import com.zalsavel.feature.data.network.entity.showcase.InfoBlockResponse
import com.zalsavel.legacy.data.network.api.response.base.Dto

/**
 * Only bgColor and textColor are declared nullable. The available products stay untyped maps and
 * are passed to the domain offer unchanged.
 */
data class VirtualSalaryCardOfferNetworkEntity(
    @SerializedName("code") private val code: String,
    @SerializedName("title") private val title: String,
    @SerializedName("type") private val type: AvailableCardTypeResponse,
    @SerializedName("bgColor") private val bgColor: String?,
    @SerializedName("textColor") private val textColor: String?,
    @SerializedName("designUrl") private val designUrl: String,
    @SerializedName("plasticType") private val plasticType: String,
    @SerializedName("infoBlocks") private val infoBlocks: InfoBlockResponse,
    @SerializedName("availableProducts") private val availableProducts: List<Map<String, Any>>,
    @SerializedName("screens") val screens: VirtualSalaryScreensNetworkEntity,
) : Dto<VirtualSalaryCardOffer> {

    // bgColor fills two consecutive constructor slots of the offer
    override fun convert() = VirtualSalaryCardOffer(
        code,
        title,
        type.convert(),
        bgColor,
        bgColor,
        textColor,
        designUrl,
        plasticType,
        infoBlocks.convert(),
        availableProducts,
        screens.convert()
    )
}
