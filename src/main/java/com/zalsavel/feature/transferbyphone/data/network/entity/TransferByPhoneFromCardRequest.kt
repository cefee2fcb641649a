/*
 * Request body for sending money from a card to a phone number, serialized by Gson under the
 * explicitly named JSON keys.
 */
package com.zalsavel.feature.transferbyphone.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money

/**
 * Comment and templateId are nullable and may be left unset, while amount is a plain Double
 * carried beside its currency.
 */
data class TransferByPhoneFromCardRequest(
    @SerializedName("payerVirtualCardNum") val payerVirtualCardNum: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: Money.Currency,
    @SerializedName("beneficiaryPhoneNumber") val beneficiaryPhoneNumber: String,
    @SerializedName("comment") val comment: String?,
    @SerializedName("templateId") val templateId: String?
)
