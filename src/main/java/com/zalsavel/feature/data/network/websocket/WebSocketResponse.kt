package com.zalsavel.feature.data.network.websocket

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every web socket message: whether the server succeeded, and its error code and
 * text when it did not.
 */
class WebSocketResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?
)
