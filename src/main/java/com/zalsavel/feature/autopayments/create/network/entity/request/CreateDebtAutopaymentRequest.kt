/*
 * Gson body for the debt autopayment POST: the operation's idDigital, its list of fields, a
 * source, and an optional recipient.
 */
package com.zalsavel.feature.autopayments.create.network.entity.request

import com.google.gson.annotations.SerializedName

data class CreateDebtAutopaymentRequest(

    @SerializedName("idDigital")
    val moneyOperationId: String,

    @SerializedName("fields")
    val fields: List<FieldNetworkEntity>,

    @SerializedName("source")
    val source: String,

    @SerializedName("recipient")
    val recipient: String?,

    )
