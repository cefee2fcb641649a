/*
 * Maps the no-product block of an insurance into the domain InsuranceNoProduct, copying all three
 * nullable fields without any required-field check.
 */
package com.zalsavel.feature.card.insurance.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.insurance.domain.entity.InsuranceNoProduct
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class InsuranceNoProductNetworkEntity(
    @SerializedName("description")
    private val description: String?,

    @SerializedName("textUrl")
    private val urlText: String?,

    @SerializedName("url")
    private val url: String?
) : Dto<InsuranceNoProduct> {

    override fun convert(): InsuranceNoProduct {
        return InsuranceNoProduct(
            description = description,
            urlText = urlText,
            url = url,
        )
    }
}
