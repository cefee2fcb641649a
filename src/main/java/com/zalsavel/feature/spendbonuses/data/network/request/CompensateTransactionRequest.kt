/*
 * Gson request body for the compensation POST; returnProduct is sent under the JSON key
 * destinationProductId, so renaming the property leaves the wire format unchanged.
 */
package com.zalsavel.feature.spendbonuses.data.network.request

import com.google.gson.annotations.SerializedName

data class CompensateTransactionRequest(

    @SerializedName("transactionId")
    val transactionId: String,

    @SerializedName("destinationProductId")
    val returnProduct: String,

    @Deprecated("unused on server")
    @SerializedName("sourceProductId")
    val sourceProductId: String,

    @Deprecated("unused on server")
    @SerializedName("sourceProductType")
    val sourceProductType: String
)
