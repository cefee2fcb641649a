/*
 * Top-level body of the paged partner list, mapped to the domain Partners.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity.Partners
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class PartnersNetworkEntity(
    @SerializedName("partners")
    private val partners: List<PartnerNetworkEntity>?,
    @SerializedName("totalPartners")
    private val totalPartners: Int?
) : Dto<Partners> {
    /**
     * A null partners list converts to an empty list, while totalPartners goes through getOrDie;
     * each partner runs its own conversion.
     */
    override fun convert() : Partners = Partners(
        partners = partners?.map { it.convert() } ?: emptyList(),
        totalPartners = totalPartners.getOrDie("PartnersNetworkEntity/totalPartners")
    )
}
