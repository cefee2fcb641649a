/*
 * One code and value pair, sent as an item of GetServiceSchemeRequest's requisites.
 */
package com.zalsavel.feature.chooseservice.network.entity.request

import com.google.gson.annotations.SerializedName

data class RequisiteRequestEntity(
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: String
)
