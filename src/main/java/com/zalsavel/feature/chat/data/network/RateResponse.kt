/*
 * Gson model that reads only the numeric statusCode from the rating reply.
 */
package com.zalsavel.feature.chat.data.network

import com.google.gson.annotations.SerializedName

data class RateResponse(
    @SerializedName("statusCode") val statusCode: Int
)
