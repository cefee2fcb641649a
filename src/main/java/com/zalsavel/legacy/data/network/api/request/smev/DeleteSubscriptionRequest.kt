/*
 * Gson request body that identifies the subscription to delete by its numeric id.
 */
package com.zalsavel.legacy.data.network.api.request.smev

import com.google.gson.annotations.SerializedName

data class DeleteSubscriptionRequest(

    @SerializedName("subscriptionId")
    val subscriptionId: Long
)
