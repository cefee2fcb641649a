/*
 * Top-level body of the close check, converted into CardCloseable. Only canBeClosed goes through
 * getOrDie; title may stay null, and a missing conditions list becomes empty, with each condition
 * converted in order.
 */
package com.zalsavel.feature.cardclose.close.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardclose.close.domain.entity.CardCloseable
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class CardCloseableResponse(
    @SerializedName("canBeClosed") private val canBeClosed: Boolean?,
    @SerializedName("title") private val title: String?,
    @SerializedName("conditions") private val conditions: List<CardCloseableConditionNetworkEntity>?,
) : Dto<CardCloseable> {

    override fun convert() = CardCloseable(
        canBeClosed = getOrDie(canBeClosed, "CardCloseableResponse/canBeClosed"),
        title = title,
        conditions = conditions.orEmpty().map { it.convert() }
    )

}
