/*
 * Request body for editRegularAutopayment, serialized by Gson under the keys in the annotations.
 * id is sent as templateId, which matches the template endpoints used for regular autopayments.
 * Only the template name, payer amount and payer currency are required. The commission and
 * beneficiary amounts, their currencies and the repeat schedule (plannedData) are nullable and may
 * be left unset.
 */
package com.zalsavel.feature.autopayments.edit.network.entity.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.autopayments.create.network.entity.request.RepeatDataNetworkEntity
import com.zalsavel.legacy.model.other.Currency

data class EditRegularAutopaymentRequest(
    @SerializedName("templateId")
    val id: String,
    @SerializedName("templateName")
    val templateName: String,
    @SerializedName("payerAmount")
    val payerAmount: Double,
    @SerializedName("payerCurrency")
    val payerCurrency: Currency,
    @SerializedName("commissionAmount")
    val commissionAmount: Double?,
    @SerializedName("commissionCurrency")
    val commissionCurrency: Currency?,
    @SerializedName("beneficiaryAmount")
    val beneficiaryAmount: Double?,
    @SerializedName("beneficiaryCurrency")
    val beneficiaryCurrency: Currency?,
    @SerializedName("plannedData")
    val plannedData: RepeatDataNetworkEntity?,
)
