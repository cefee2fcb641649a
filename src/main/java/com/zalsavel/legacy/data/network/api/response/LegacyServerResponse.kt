/*
 * Generic envelope with a typed data payload and a LegacyServerError, both null until
 * deserialized.
 */
package com.zalsavel.legacy.data.network.api.response

import com.google.gson.annotations.SerializedName

class LegacyServerResponse<T> {
    @SerializedName(value = "data")
    var data: T? = null
        private set

    @SerializedName(value = "error")
    var error: LegacyServerError? = null
        private set
}
