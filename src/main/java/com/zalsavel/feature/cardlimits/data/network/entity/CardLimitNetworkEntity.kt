/*
 * Holds one card limit as Gson reads it from JSON, and convert turns it into the domain CardLimit.
 */
package com.zalsavel.feature.cardlimits.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardlimits.domain.entity.CardLimit
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class CardLimitNetworkEntity(
        @SerializedName("type")
        val type: CardLimitTypeNetworkEntity?,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("forbidden")
        val forbidden: Boolean?,
        @SerializedName("dayPeriod")
        val dayPeriod: CardLimitPeriodNetworkEntity?,
        @SerializedName("monthPeriod")
        val monthPeriod: CardLimitPeriodNetworkEntity?,
) : Dto<CardLimit> {

    /**
     * The type, name and forbidden flag each go through getOrDie with a label naming the field,
     * and the type is then mapped by its own convert. Each period is converted only when it is
     * present and stays null otherwise.
     */
    override fun convert() = CardLimit(
            type = type.getOrDie("CardLimit/type").convert(),
            name = name.getOrDie("CardLimit/name"),
            isForbidden = forbidden.getOrDie("CardLimit/forbidden"),
            dayPeriod = dayPeriod?.convert(),
            monthPeriod = monthPeriod?.convert(),
    )
}
