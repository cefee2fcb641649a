/*
 * Gson request body with one phone field, named guestPhone in JSON.
 */
package com.zalsavel.feature.myfamily.invite.data.network.request

import com.google.gson.annotations.SerializedName

data class InviteCheckRequest(
    @SerializedName("guestPhone")
    val guestPhone: String
)
