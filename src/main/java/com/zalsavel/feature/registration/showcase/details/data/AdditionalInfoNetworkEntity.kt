/*
 * Holds a nullable title and description parsed by Gson and copies both unchanged into the domain
 * AdditionalInfo, so absent keys stay null.
 */
package com.zalsavel.feature.registration.showcase.details.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.showcase.details.domain.entity.AdditionalInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class AdditionalInfoNetworkEntity(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
) : Dto<AdditionalInfo> {

    override fun convert(): AdditionalInfo {
        return AdditionalInfo(title, description)
    }
}
