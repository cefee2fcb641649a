/*
 * Request body whose three string fields Gson writes under the JSON keys sourceId, destinationId
 * and operationType.
 */
package com.zalsavel.legacy.data.network.api.request.transfers.validate

import com.google.gson.annotations.SerializedName

data class ValidateTransferRequest(

    @SerializedName(value = "sourceId")
    val sourceId: String,

    @SerializedName(value = "destinationId")
    val destinationId: String,

    @SerializedName(value = "operationType")
    val operationType: String
)
