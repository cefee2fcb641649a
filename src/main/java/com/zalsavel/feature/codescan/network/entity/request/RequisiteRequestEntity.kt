/*
 * One requisite entry, serialized as a JSON object with string code and value.
 */
package com.zalsavel.feature.codescan.network.entity.request

import com.google.gson.annotations.SerializedName

internal data class RequisiteRequestEntity(

    @SerializedName("code")
    val code: String,

    @SerializedName("value")
    val value: String
)
