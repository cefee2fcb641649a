/*
 * Gson request body that submits a list of documents to subscribe to in one call.
 */
package com.zalsavel.legacy.data.network.api.request.smev

import com.google.gson.annotations.SerializedName

data class CreateSubscriptionRequest(
    @SerializedName("documents")
    val documents: List<CreateSubscriptionRequestDocument>
)
