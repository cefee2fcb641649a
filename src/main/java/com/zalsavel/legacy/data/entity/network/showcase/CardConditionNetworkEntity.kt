/*
 * Turns a parsed card condition into the domain CardCondition: the nullable subconditions list
 * goes through getOrDie, then each entry is converted in list order.
 */
package com.zalsavel.legacy.data.entity.network.showcase

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardshowcase.CardCondition
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class CardConditionNetworkEntity(
    @SerializedName("subconditions")
    val subconditions: List<CardSubconditionNetworkEntity>?
) : Dto<CardCondition> {

    override fun convert(): CardCondition {
        return CardCondition(
            subconditions = getOrDie(subconditions, "CardCondition/subconditions").map { it.convert() }
        )
    }
}
