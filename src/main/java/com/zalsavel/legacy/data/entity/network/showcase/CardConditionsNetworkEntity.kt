/*
 * Maps a parsed conditions block to the domain CardConditions, where title and conditions go
 * through getOrDie and subtitle is copied as it is, null included.
 */
package com.zalsavel.legacy.data.entity.network.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardshowcase.CardConditions
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class CardConditionsNetworkEntity(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("conditions")
    val conditions: List<CardConditionNetworkEntity>?
) : Dto<CardConditions> {

    /**
     * Converting each condition also converts its subconditions, so one call builds the whole
     * tree.
     */
    override fun convert(): CardConditions {
        return CardConditions(
            title = getOrDie(title, "CardConditions/title"),
            subtitle = subtitle,
            conditions = getOrDie(conditions, "CardConditions/conditions").map { it.convert() }
        )
    }
}
