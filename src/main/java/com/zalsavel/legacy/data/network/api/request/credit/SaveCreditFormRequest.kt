/*
 * Sends one page of credit form answers for an offer, with its page number, chosen Action and
 * FieldData entries.
 */
package com.zalsavel.legacy.data.network.api.request.credit

import com.google.gson.annotations.SerializedName

data class SaveCreditFormRequest(
    @SerializedName("offerId")
    val offerId: String,

    @SerializedName("pageNum")
    val pageNum: Int,

    @SerializedName("action")
    val action: Action,

    @SerializedName("fields")
    val fields: List<FieldData>
)
