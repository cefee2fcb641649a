/*
 * Copies a parsed subcondition's title and subtitle into the domain CardSubcondition unchanged;
 * neither goes through getOrDie, so nulls from the response reach the domain object as null.
 */
package com.zalsavel.legacy.data.entity.network.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardshowcase.CardSubcondition
import com.zalsavel.legacy.data.network.api.response.base.Dto

class CardSubconditionNetworkEntity(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?
) : Dto<CardSubcondition> {

    override fun convert(): CardSubcondition {
        return CardSubcondition(
            title = title,
            subtitle = subtitle
        )
    }
}
