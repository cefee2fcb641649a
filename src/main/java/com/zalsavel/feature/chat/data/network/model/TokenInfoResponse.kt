/*
 * Holds one attributes object that Gson fills in and that can be set only through deserialization.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

class TokenInfoResponse {

    @SerializedName("attributes")
    var attributes: Attributes? = null
        private set
}
