/*
 * Gson request body pairing a cardId with a required, non-null name string.
 */
package com.zalsavel.legacy.data.network.api.request.attached

import com.google.gson.annotations.SerializedName

data class NameAttachedCardRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("cardId")
    val cardId: String
)
