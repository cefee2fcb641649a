/*
 * Gson-mapped heading holding a title and a description; either stays null when the JSON omits it.
 */
package com.zalsavel.feature.additionalcard.data.network.entity

import com.google.gson.annotations.SerializedName

data class HeadingResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
)
