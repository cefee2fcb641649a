/*
 * Holds a response body that Gson fills in. Setters are private, so the values come only from
 * deserialization or from the defaults below.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
class ResponseData {

    companion object {

        const val STATUS_CODE_SUCCESS = 0
        const val STATUS_CODE_FAIL = 1
        const val STATUS_CODE_FATAL = 2
    }

    /**
     * This stays at -1 when the JSON has no statusCode, a value that matches none of the three
     * STATUS_CODE constants.
     */
    @SerializedName("statusCode")
    val statusCode = -1

    @SerializedName("secureKey")
    var secureKey: String? = null
        private set

    @SerializedName("nextPosition")
    var nextPosition = 0
        private set

    @SerializedName("chatEnded")
    var chatEnded = false
        private set

    @SerializedName("messages")
    val messages = emptyList<GenesysMessageResponse>()

    @SerializedName("errors")
    var errors: List<GenesysErrorNetworkEntity>? = null
        private set
}
