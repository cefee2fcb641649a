/*
 * Request body for creating a transfer autopayment from a payer virtual card to a beneficiary
 * virtual card. Its fields match the account variant, except that beneficiaryVirtualCardNum
 * replaces beneficiaryAccountNum.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.createproviderautopayment.data.network.request.PlannedDataEntity

/**
 * As a subtype of the sealed base, this class is one of the cases a `when` over that base must
 * cover.
 */
data class CreateC2CTransferAutopaymentRequest(
    @SerializedName("templateName") val templateName: String,
    @SerializedName("payerVirtualCardNum") val payerVirtualCardNum: String,
    @SerializedName("beneficiaryVirtualCardNum") val beneficiaryVirtualCardNum: String,
    @SerializedName("payerAmount") val payerAmount: Double,
    @SerializedName("payerCurrency") val payerCurrency: String,
    @SerializedName("plannedData") val plannedData: PlannedDataEntity
) : CreateInternalTransferAutopaymentRequest()
