/*
 * Reads the JSON "providerId" string and, on conversion, returns it through getOrDie under the
 * label "providerId".
 */
package com.zalsavel.legacy.data.network.api.response.payments

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class PaymentProviderByPhoneResponse : Dto<String> {
    @SerializedName("providerId")
    private var providerId: String? = null

    override fun convert() = getOrDie(providerId, "providerId")
}
