/*
 * Gson request body that pairs a subscription's numeric id with its new name.
 */
package com.zalsavel.legacy.data.network.api.request.smev

import com.google.gson.annotations.SerializedName

data class UpdateSubscriptionNameRequest(

    @SerializedName("subscriptionId")
    val subscriptionId: Long,

    @SerializedName("subscriptionName")
    val subscriptionName: String
)
