/*
 * Gson model for expires_in, with -1 as the value when none is given.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("expires_in")
    val expiresIn: Int = -1
)
