/*
 * Gson model for a limits hint. convert treats label as optional and turns a null label into an
 * empty string, while text and phone are required through getOrDie.
 */
package com.zalsavel.feature.cardtariff.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardtariff.domain.entity.LimitsHint
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class LimitsHintNetworkEntity(
        @SerializedName("label")
        val label: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("phone")
        val phone: String?
) : Dto<LimitsHint> {
    override fun convert() = LimitsHint(
            label ?: "",
            text.getOrDie("LimitsHintNetworkEntity/text"),
            phone.getOrDie("LimitsHintNetworkEntity/phone")
    )
}
