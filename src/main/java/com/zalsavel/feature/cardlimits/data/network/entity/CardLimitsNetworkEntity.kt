/*
 * The top-level response body for a card's limits: a lock flag and a list of limits. Convert turns
 * them into the domain CardLimits.
 */
package com.zalsavel.feature.cardlimits.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardlimits.domain.entity.CardLimits
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal data class CardLimitsNetworkEntity(
        @SerializedName("locked")
        val locked: Boolean,
        @SerializedName("limits")
        val limits: List<CardLimitNetworkEntity>
) : Dto<CardLimits> {

    override fun convert() = CardLimits(
            isLocked = locked.getOrDie("CardLimits/locked"),
            limits = limits.map { it.convert() }
    )
}
