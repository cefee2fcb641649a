/*
 * Builds the REQUEST_NOTIFICATIONS payload, sent with a secureKey, userData and an optional
 * transcriptPosition that may be null.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

class RequestNotificationsOperation(
        secureKey: String,
        @SerializedName("userData") private val userData: Map<String, String>,
        @SerializedName("transcriptPosition") private val transcriptPosition: Int?
) : Operation(Operation.Type.REQUEST_NOTIFICATIONS, secureKey)
