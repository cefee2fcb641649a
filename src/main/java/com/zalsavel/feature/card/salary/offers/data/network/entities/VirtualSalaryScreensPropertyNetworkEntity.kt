/*
 * Maps the network JSON for one virtual salary screen property, a required title and an optional
 * description, into the domain VirtualSalaryScreensProperty.
 */
package com.zalsavel.feature.card.salary.offers.data.network.entities

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.cardsalary.VirtualSalaryScreensProperty
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class VirtualSalaryScreensPropertyNetworkEntity(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?
) : Dto<VirtualSalaryScreensProperty> {
    override fun convert(): VirtualSalaryScreensProperty {
        return VirtualSalaryScreensProperty(title, description)
    }
}
