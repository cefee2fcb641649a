/*
 * One entry of the activation response's infoMessages array; all three fields are nullable.
 */
package com.zalsavel.feature.cardactivation.pin.data.network.response

import com.google.gson.annotations.SerializedName

internal data class ActionResponse(
    @field:SerializedName("key")
    val key: String?,
    @field:SerializedName("head")
    val head: String?,
    @field:SerializedName("text")
    val text: String?
)
