/*
 * Pairs a credit form field's numeric id with its nullable string value.
 */
package com.zalsavel.legacy.data.network.api.request.credit

import com.google.gson.annotations.SerializedName

data class FieldData(
    @SerializedName("id")
    val id: Int,

    @SerializedName("value")
    val value: String?
)
