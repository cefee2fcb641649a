/*
 * Gson request body that names, by numeric id, the document subscription to delete.
 */
package com.zalsavel.legacy.data.network.api.request.document

import com.google.gson.annotations.SerializedName

data class DeleteDocumentSubscriptionRequest(
    @SerializedName("subscriptionId")
    val subscriptionId: Long,
)
