/*
 * Open base for server replies, extended by Wrapper; every property has a default, so absent keys
 * leave success false and the rest null.
 */
package com.zalsavel.legacy.data.network.api.response.base

import com.google.gson.annotations.SerializedName

@Suppress("unused")
open class ServerResponse(
    @SerializedName(value = "success")
    val success: Boolean = false,

    @SerializedName(value = "message")
    val message: String? = null,

    @SerializedName(value = "code")
    val code: String? = null,

    @SerializedName(value = "errors")
    val errors: List<ServerErrorEntity>? = null,

    @SerializedName(value = "stackTrace")
    val stackTrace: String? = null,

    @SerializedName(value = "session")
    val session: String? = null
)
