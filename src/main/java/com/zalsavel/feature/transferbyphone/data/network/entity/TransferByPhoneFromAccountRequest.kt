/*
 * Gson body for a phone transfer paid from an account, holding the account number, a Double
 * amount, a Currency object, the beneficiary phone, and an optional comment and template id, each
 * serialized under a key equal to its property name.
 */
package com.zalsavel.feature.transferbyphone.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.other.Currency

data class TransferByPhoneFromAccountRequest(
    @SerializedName(value = "payerAccountNum")
    val payerAccountNum: String,
    @SerializedName(value = "amount")
    val amount: Double,
    @SerializedName(value = "currency")
    val currency: Currency,
    @SerializedName(value = "beneficiaryPhoneNumber")
    val beneficiaryPhoneNumber: String,
    @SerializedName(value = "comment")
    val comment: String?,
    @SerializedName(value = "templateId")
    val templateId: String?
)
