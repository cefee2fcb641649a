/*
 * Maps the Gson-parsed banner JSON onto the domain InsuranceBanner. All three properties are
 * declared non-null and are copied unchanged, with no getOrDie check.
 */
package com.zalsavel.feature.card.insurance.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.insurance.domain.entity.InsuranceBanner
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class InsuranceBannerNetworkEntity(
    @SerializedName("iconUrl")
    private val iconUrl: String,

    @SerializedName("title")
    private val title: String,

    @SerializedName("description")
    private val description: String
) : Dto<InsuranceBanner> {

    /**
     * Names match one to one, so conversion is a direct copy.
     */
    override fun convert(): InsuranceBanner {
        return InsuranceBanner(
            iconUrl = iconUrl,
            title = title,
            description = description
        )
    }
}
