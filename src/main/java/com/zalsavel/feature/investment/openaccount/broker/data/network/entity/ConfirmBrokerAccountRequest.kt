/*
 * Holds the body sent to confirm a broker account, with each field mapped by Gson to the JSON key
 * in its annotation.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Only deviceFingerprint is non-nullable; every other field may be null.
 */
data class ConfirmBrokerAccountRequest(

    @SerializedName("deviceFingerprint")
    val deviceFingerprint: Int,

    @SerializedName("eMail")
    val eMail: String?,

    /**
     * Идентификатор продукта
     */
    @SerializedName("productId")
    val productId: Int?,

    @SerializedName("productParams")
    val productParams: JsonObject?,

    @SerializedName("birthCountry")
    val birthCountry: String?
)
