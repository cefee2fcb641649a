/*
 * Unwraps a partner-list response into that partner's investments, generic over the partner
 * response type.
 */
package com.zalsavel.legacy.data.entity.network.investments

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.investments.LegacyInvestment
import com.zalsavel.legacy.model.converter.getOrDie

data class InvestmentPartnersNetworkResponse<T : PartnerNetworkResponse>(
    @SerializedName("partnerSet") private val partners: List<T>?
) : Dto<List<LegacyInvestment>> {

    /**
     * The list must hold exactly one partner, and that partner's convert gives the result; none or
     * more than one ends in ConvertException.
     */
    override fun convert(): List<LegacyInvestment> = getOrDie(
        partners, "partnerSet"
    ).singleOrNull()
        ?.convert()
        ?: throw ConvertException("Object must have single partner")

}
