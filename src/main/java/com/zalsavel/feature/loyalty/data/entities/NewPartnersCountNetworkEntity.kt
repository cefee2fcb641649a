/*
 * Wraps a response carrying a success flag and a new-partners count.
 */
package com.zalsavel.feature.loyalty.data.entities

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class NewPartnersCountNetworkEntity(
    @SerializedName("success") val isSuccessful: Boolean,
    @SerializedName("newPartnersCount") val newPartnersCount: Int
) : Dto<Int> {
    /**
     * Conversion yields the count alone, and the success flag plays no part in it.
     */
    override fun convert() = newPartnersCount
}
