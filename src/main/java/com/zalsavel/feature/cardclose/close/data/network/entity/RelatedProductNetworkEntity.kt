/*
 * Gson DTO for a product linked to a close condition, converted into the domain RelatedProduct.
 * Both id and type go through getOrDie, each labelled with its field path.
 */
package com.zalsavel.feature.cardclose.close.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardclose.close.domain.entity.RelatedProduct
import com.zalsavel.feature.cardclose.close.domain.entity.RelatedProductType
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class RelatedProductNetworkEntity(
    @SerializedName("id") private val id: String?,
    @SerializedName("type") private val type: RelatedProductTypeResponse?,
) : Dto<RelatedProduct> {

    override fun convert() = RelatedProduct(
        id = getOrDie(id, "RelatedProductResponse/id"),
        type = when (getOrDie(type, "RelatedProductResponse/type")) {
            RelatedProductTypeResponse.CREDIT -> RelatedProductType.CREDIT
            RelatedProductTypeResponse.DEPOSIT -> RelatedProductType.DEPOSIT
            RelatedProductTypeResponse.CARD -> RelatedProductType.CARD
        },
    )

}
