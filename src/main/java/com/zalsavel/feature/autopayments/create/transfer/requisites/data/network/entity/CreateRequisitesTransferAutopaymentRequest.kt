/*
 * Carries the data for a request that creates a scheduled transfer to a beneficiary identified by
 * account number and bank code. Gson maps each property to the JSON key named in its annotation.
 * The payer is given as either a virtual card number or an account number, and the schedule as a
 * planned-data entity. Budget details and commission are optional nested parts.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.createproviderautopayment.data.network.request.PlannedDataEntity
import com.zalsavel.feature.data.network.entity.requisite.BudgetRequisitesNetworkEntity
import com.zalsavel.feature.data.network.entity.requisite.RequisitesBeneficiaryTypeNetworkEntity

/**
 * Two property names differ from their JSON keys: payerAmount is written as "amount" and
 * payerCurrency as "currency". Code that reads the raw JSON must use those keys.
 */
data class CreateRequisitesTransferAutopaymentRequest(
    @SerializedName("templateName") val templateName: String,
    @SerializedName("payerVirtualCardNum") val payerVirtualCardNum: String?,
    @SerializedName("payerAccountNum") val payerAccountNum: String?,
    @SerializedName("plannedData") val plannedData: PlannedDataEntity,
    @SerializedName("beneficiaryAccountNum") val beneficiaryAccountNum: String,
    @SerializedName("beneficiaryBic") val beneficiaryBic: String,
    @SerializedName("beneficiaryFullName") val beneficiaryFullName: String,
    @SerializedName("beneficiaryInn") val beneficiaryInn: String?,
    @SerializedName("beneficiaryKpp") val beneficiaryKpp: String?,
    @SerializedName("beneficiaryPurpose") val beneficiaryPurpose: String?,
    @SerializedName("beneficiaryType") val beneficiaryType: RequisitesBeneficiaryTypeNetworkEntity?,
    @SerializedName("budgetPayInfo") val budgetPayInfo: BudgetRequisitesNetworkEntity?,
    @SerializedName("amount") val payerAmount: Double,
    @SerializedName("currency") val payerCurrency: String,
    @SerializedName("commissionAmount") val commissionAmount: Double?,
    @SerializedName("commissionCurrency") val commissionCurrency: String?,
)
