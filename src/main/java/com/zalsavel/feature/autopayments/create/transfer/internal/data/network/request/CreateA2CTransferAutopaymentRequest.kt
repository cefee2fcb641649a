/*
 * Gson body for the account-to-card create call. Each property is serialized under the JSON name
 * given in its SerializedName annotation.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.createproviderautopayment.data.network.request.PlannedDataEntity

/**
 * The beneficiary card goes in beneficiaryVirtualCardNum, while the payer is identified by account
 * number.
 */
internal data class CreateA2CTransferAutopaymentRequest(
    @SerializedName("templateName")
    val templateName: String,
    @SerializedName("payerAccountNum")
    val payerAccountNum: String,
    @SerializedName("beneficiaryVirtualCardNum")
    val beneficiaryVirtualCardNum: String,
    @SerializedName("payerAmount") val payerAmount: Double,
    @SerializedName("payerCurrency") val payerCurrency: String,
    @SerializedName("plannedData") val plannedData: PlannedDataEntity
) : CreateInternalTransferAutopaymentRequest()
