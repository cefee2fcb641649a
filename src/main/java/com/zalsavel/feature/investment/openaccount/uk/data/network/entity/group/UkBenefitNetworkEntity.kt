/*
 * Maps a Gson-parsed benefit record into the domain UkBenefit through convert, which the Dto
 * contract supplies.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.group

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkBenefit
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class UkBenefitNetworkEntity(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?
) : Dto<UkBenefit> {
    /**
     * code and name go through getOrDie labelled with their JSON keys, while description is copied
     * as is and may stay null.
     */
    override fun convert(): UkBenefit =
        UkBenefit(
            code = code.getOrDie("code"),
            name = name.getOrDie("name"),
            description = description
        )
}
