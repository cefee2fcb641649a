/*
 * Holds a family shared-product record decoded by Gson under its SerializedName keys, and convert
 * turns it into the domain FamilySharedProducts.
 */
package com.zalsavel.feature.myfamily.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.myfamily.FamilySharedProducts
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class FamilySharedProductsResponse(
    @SerializedName("id")
    val productId: String,
    @SerializedName("clientId")
    val clientId: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("accNum")
    val accNum: String?
) : Dto<FamilySharedProducts> {

    /**
     * productId, clientId and type each go through getOrDie under their own field names, while the
     * nullable accNum is copied unchanged, null included.
     */
    override fun convert(): FamilySharedProducts =
        FamilySharedProducts(
            productId = productId.getOrDie("productId"),
            clientId = clientId.getOrDie("clientId"),
            type = type.getOrDie("type"),
            accNum = accNum
        )
}
