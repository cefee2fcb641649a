/*
 * Request body for creating a transfer autopayment from a payer virtual card to a beneficiary
 * account number. Gson writes each property under the key given in its SerializedName annotation.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.createproviderautopayment.data.network.request.PlannedDataEntity

data class CreateC2ATransferAutopaymentRequest(
    @SerializedName("templateName") val templateName: String,
    @SerializedName("payerVirtualCardNum") val payerVirtualCardNum: String,
    @SerializedName("beneficiaryAccountNum") val beneficiaryAccountNum: String,
    @SerializedName("payerAmount") val payerAmount: Double,
    @SerializedName("payerCurrency") val payerCurrency: String,
    @SerializedName("plannedData") val plannedData: PlannedDataEntity
) : CreateInternalTransferAutopaymentRequest()
