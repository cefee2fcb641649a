/*
 * Gson body for the account-to-account create call. Each property is serialized under the JSON
 * name given in its SerializedName annotation.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.createproviderautopayment.data.network.request.PlannedDataEntity

/**
 * Extends the shared request type so the mapper can return it alongside the other three variants.
 */
internal data class CreateA2ATransferAutopaymentRequest(
    @SerializedName("templateName")
    val templateName: String,
    @SerializedName("payerAccountNum")
    val payerAccountNum: String,
    @SerializedName("beneficiaryAccountNum")
    val beneficiaryAccountNum: String,
    @SerializedName("payerAmount") val payerAmount: Double,
    @SerializedName("payerCurrency") val payerCurrency: String,
    @SerializedName("plannedData") val plannedData: PlannedDataEntity
) : CreateInternalTransferAutopaymentRequest()
