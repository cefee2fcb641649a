/*
 * Gson request body describing a payer card and a beneficiary card for a transfer: idDigital,
 * payer CVC and amount are required, and every other field defaults to null.
 */
package com.zalsavel.legacy.data.network.api.request.transfers.external_p2p

import com.google.gson.annotations.SerializedName

/**
 * Gson skips null fields unless configured otherwise, so unset card fields are left out of the
 * JSON; payerCvc is the only property whose key, cvc, differs from its name.
 */
data class Secure3DRepeatRequest(
    @SerializedName("idDigital")
    val idDigital: String,
    @SerializedName("beneficiaryVirtualCardNum")
    val beneficiaryVirtualCardNum: String? = null,
    @SerializedName("beneficiaryAttachedCardId")
    val beneficiaryAttachedCardId: String? = null,
    @SerializedName("beneficiaryCardNum")
    val beneficiaryCardNum: String? = null,
    @SerializedName("beneficiaryName")
    val beneficiaryName: String? = null,

    @SerializedName("payerAttachedCardId")
    val payerAttachedCardId: String? = null,
    @SerializedName("payerCardNum")
    val payerCardNum: String? = null,
    @SerializedName("payerExpMonth")
    val payerExpMonth: String? = null,
    @SerializedName("payerExpYear")
    val payerExpYear: String? = null,
    @SerializedName("cvc")
    val payerCvc: String,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("templateId")
    val templateId: String? = null
)
