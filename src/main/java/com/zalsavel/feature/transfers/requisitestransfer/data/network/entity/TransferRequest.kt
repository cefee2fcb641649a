/*
 * Request body for a transfer by bank requisites, serialized with Gson under the JSON keys in each
 * @SerializedName. Both payer fields, the card number and the account number, are nullable. The
 * beneficiary's account number, BIC and full name are required.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.data.network.entity.requisite.BudgetRequisitesNetworkEntity

/**
 * The amount is a plain Double with a separate currency. With Gson's default settings, null fields
 * such as budgetPayInfo or templateId are left out of the JSON.
 */
data class TransferRequest(
        @SerializedName("payerVirtualCardNum") val payerVirtualCardNum: String?,
        @SerializedName("payerAccountNum") val payerAccountNum: String?,
        @SerializedName("beneficiaryAccountNum") val beneficiaryAccountNum: String,
        @SerializedName("beneficiaryBic") val beneficiaryBic: String,
        @SerializedName("beneficiaryFullName") val beneficiaryFullName: String,
        @SerializedName("beneficiaryInn") val beneficiaryInn: String?,
        @SerializedName("beneficiaryKpp") val beneficiaryKpp: String?,
        @SerializedName("beneficiaryPurpose") val beneficiaryPurpose: String?,
        @SerializedName("amount") val amount: Double,
        @SerializedName("currency") val currency: Money.Currency,
        @SerializedName("budgetPayInfo") val budgetPayInfo: BudgetRequisitesNetworkEntity?,
        @SerializedName("templateId") val templateId: String?
)
