/*
 * Gson request body for a card whose number, expiry year and expiry month are all strings.
 */
package com.zalsavel.legacy.data.network.api.request.attached

import com.google.gson.annotations.SerializedName

/**
 * Only name is optional here.
 */
data class AttachedCardRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("cardNum")
    val cardNum: String,
    @SerializedName("expYear")
    val expYear: String,
    @SerializedName("expMonth")
    val expMonth: String
)
