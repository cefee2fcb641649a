/*
 * Gson fills title, description and advantage from the JSON keys of the same names, and any of
 * them may be null. convert() passes them in that order to ProductHeader.
 */
package com.zalsavel.feature.registration.showcase.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.showcase.domain.entity.ProductHeader
import com.zalsavel.legacy.data.network.api.response.base.Dto

class ProductHeaderNetworkEntity(
    @SerializedName("title") private val title: String?,
    @SerializedName("description") private val description: String?,
    @SerializedName("advantage") private val advantage: String?
) : Dto<ProductHeader> {

    override fun convert() = ProductHeader(title, description, advantage)
}
