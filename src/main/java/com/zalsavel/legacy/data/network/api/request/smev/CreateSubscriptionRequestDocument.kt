/*
 * One document entry in a subscription-creation request, serialized by Gson with JSON keys
 * matching its property names.
 */
package com.zalsavel.legacy.data.network.api.request.smev

import com.google.gson.annotations.SerializedName

data class CreateSubscriptionRequestDocument(

    @SerializedName("documentTypeCode")
    val documentTypeCode: String,

    @SerializedName("documentNumber")
    val documentNumber: String,

    @SerializedName("subscriptionName")
    val subscriptionName: String
)
