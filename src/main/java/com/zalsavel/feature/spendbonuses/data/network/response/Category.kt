/*
 * Gson-mapped category with code, value and icon URL, all nullable and with no domain conversion.
 */
package com.zalsavel.feature.spendbonuses.data.network.response

import com.google.gson.annotations.SerializedName

data class Category(

    @SerializedName("code")
    val code: String?,

    @SerializedName("value")
    val value: String?,

    @SerializedName("iconUrl")
    val iconUrl: String?
)
