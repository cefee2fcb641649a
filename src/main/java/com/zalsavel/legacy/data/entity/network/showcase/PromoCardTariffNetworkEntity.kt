/*
 * Maps a promo card tariff from its Gson-parsed JSON form into the domain PromoCardTariff. Gson
 * fills the constructor fields by JSON key, and convert then builds the domain object. Required
 * fields go through getOrDie, and optional ones are copied as they are. The nested minConditions
 * and blocks entries are converted through their own convert methods, so this conversion relies on
 * theirs.
 */
package com.zalsavel.legacy.data.entity.network.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardshowcase.PromoCardTariff
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Every property is nullable because a key may be missing from the JSON. The Kotlin names differ
 * from the JSON keys for cardDesignUrl, backgroundUrl, description and minConditions.
 */
class PromoCardTariffNetworkEntity(
    @SerializedName("code") val code: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("infoUrl") val infoUrl: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("cardDesignUrl") val cardImageUrl: String?,
    @SerializedName("backgroundUrl") val backgroundImageUrl: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?,
    @SerializedName("textColor") val textColor: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("minConditions") val cardConditions: CardConditionsNetworkEntity?,
    @SerializedName("blocks") val blocks: List<PromoCardBlockEntity>?
) : Dto<PromoCardTariff> {

    /**
     * The getOrDie labels use the JSON key, not the property name, so cardImageUrl is labelled
     * "PromoCardTariff/cardDesignUrl". The description value is passed on as tariffText.
     */
    override fun convert(): PromoCardTariff {
        // The background image, the colours and cardConditions may stay null. The blocks list goes
        // through getOrDie before it is mapped, so a missing list reaches getOrDie rather than
        // map, while an empty list gives empty blocks.
        return PromoCardTariff(
            code = getOrDie(
                code,
                "PromoCardTariff/code"
            ),
            title = getOrDie(
                title,
                "PromoCardTariff/title"
            ),
            infoUrl = getOrDie(
                infoUrl,
                "PromoCardTariff/infoUrl"
            ),
            subtitle = getOrDie(
                subtitle,
                "PromoCardTariff/subtitle"
            ),
            cardImageUrl = getOrDie(
                cardImageUrl,
                "PromoCardTariff/cardDesignUrl"
            ),
            backgroundImageUrl = backgroundImageUrl,
            backgroundColor = backgroundColor,
            textColor = textColor,
            tariffText = getOrDie(
                description,
                "PromoCardTariff/description"
            ),
            cardConditions = cardConditions?.convert(),
            blocks = getOrDie(
                blocks,
                "PromoCardTariff/blocks"
            ).map { it.convert() }
        )
    }
}
