/*
 * Unwraps the increase-loyalty response to its description text, which becomes the Wrapper's
 * String result.
 */
package com.zalsavel.feature.accumulation.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto

class IncreaseLoyaltyNetworkEntity(
    @SerializedName("description") val description: String
) : Dto<String> {

    override fun convert(): String {
        return description
    }
}
