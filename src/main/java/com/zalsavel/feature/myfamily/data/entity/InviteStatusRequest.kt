/*
 * Request body that sends an action code for the invite with the given id.
 */
package com.zalsavel.feature.myfamily.data.entity

import com.google.gson.annotations.SerializedName

data class InviteStatusRequest(
    @SerializedName("id")
    val id: Long,
    @SerializedName("actionCode")
    val actionCode: String
)
