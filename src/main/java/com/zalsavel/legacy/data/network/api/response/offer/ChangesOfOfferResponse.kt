/*
 * Reads the JSON "status" key of an offer-change reply and, on conversion, hands it to getOrDie
 * labelled with its class and field.
 */
package com.zalsavel.legacy.data.network.api.response.offer

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class ChangesOfOfferResponse : Dto<String> {
    @SerializedName("status")
    private var status: String? = null

    override fun convert() = getOrDie(status, "ChangesOfOfferResponse/status")
}
