/*
 * Maps one Gson-parsed advantage entry to the domain Advantage. Icon URL and title go through
 * getOrDie, labelled with the entity and field, while description, external link and nested
 * additional info stay optional.
 */
package com.zalsavel.feature.registration.showcase.details.data

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.showcase.details.domain.entity.Advantage
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class AdvantageNetworkEntity(
    @SerializedName("iconUrl")
    private val iconUrl: String?,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("description")
    private val description: String?,
    @SerializedName("externalLink")
    private val externalLink: String?,
    @SerializedName("additionalInfo")
    private val additionalInfo: AdditionalInfoNetworkEntity?
) : Dto<Advantage> {
    /**
     * A missing additionalInfo object yields null through the safe call, so its convert is not
     * invoked.
     */
    override fun convert(): Advantage {
        return Advantage(
            iconUrl.getOrDie("Advantage/iconUrl"),
            title.getOrDie("Advantage/title"),
            description,
            externalLink,
            additionalInfo?.convert()
        )
    }
}
