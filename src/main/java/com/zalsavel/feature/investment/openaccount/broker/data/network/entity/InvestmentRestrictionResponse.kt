/*
 * Maps one restriction object from JSON and converts it to the domain InvestmentRestriction.
 * InvestmentClientNotesNetworkEntity calls this convert for its restriction field.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentRestriction
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class InvestmentRestrictionResponse(

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("imageCode")
    val imageCode: String?

) : Dto<InvestmentRestriction> {

    /**
     * Gson may leave the non-null title null when the key is absent, so title goes through
     * getOrDie with a path label.
     */
    override fun convert(): InvestmentRestriction = InvestmentRestriction(
        title = title.getOrDie("investment/restriction/title"),
        description = description,
        imageCode = imageCode
    )
}
