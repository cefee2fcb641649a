/*
 * Gson reads the open-account response into this object; convert copies every field one-to-one
 * into OpenMetalAccountDetails and keeps status as a raw String.
 */
package com.zalsavel.feature.openmetalaccounts.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.openmetalaccounts.domain.data.OpenMetalAccountDetails
import com.zalsavel.legacy.data.network.api.response.base.Dto

/**
 * Values come from the JSON keys named in SerializedName. The four Boolean flags, such as
 * templatable and receiptable, are passed on without interpretation.
 */
class OpenMetalAccountDetailsNetworkEntity(
    @SerializedName("idDigital")
    val idDigital: Long,
    @SerializedName("status")
    val status: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("templatable")
    val templatable: Boolean,
    @SerializedName("receiptable")
    val receiptable: Boolean,
    @SerializedName("repeatable")
    val repeatable: Boolean,
    @SerializedName("plannable")
    val plannable: Boolean
) : Dto<OpenMetalAccountDetails> {

    override fun convert(): OpenMetalAccountDetails {
        return OpenMetalAccountDetails(
            idDigital = idDigital,
            status = status,
            description = description,
            templatable = templatable,
            receiptable = receiptable,
            repeatable = repeatable,
            plannable = plannable
        )
    }

}
