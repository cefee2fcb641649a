/*
 * Gson-mapped message holding one description, which stays null when the JSON omits it.
 */
package com.zalsavel.feature.additionalcard.data.network.entity

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("description")
    val description: String?
)
