/*
 * Gson request body for changing a document subscription picked out by its id.
 */
package com.zalsavel.legacy.data.network.api.request.document

import com.google.gson.annotations.SerializedName

/**
 * The name and enabled values both default to null, so a caller can set either one alone.
 */
data class EditDocumentSubscriptionRequest(
    @SerializedName("subscriptionId")
    val subscriptionId: Long,
    @SerializedName("subscriptionName")
    val subscriptionName: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
)
