/*
 * Gson request body built from seven values, each written under its SerializedName key; comment,
 * beneficiaryName and templateId may be null.
 */
package com.zalsavel.legacy.data.network.api.request.transfers.repeat

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money

/**
 * The properties are private, so outside code cannot read them, but Gson still serializes them
 * because it reads fields by reflection.
 */
data class TransferRepeatRequest(
    @SerializedName("idDigital")
    private val idDigital: String,
    @SerializedName("payer")
    private val payer: String,
    @SerializedName("amount")
    private val amount: Double,
    @SerializedName("currency")
    private val currency: Money.Currency,
    @SerializedName("comment")
    private val comment: String?,
    @SerializedName("beneficiaryName")
    private val beneficiaryName: String?,
    @SerializedName("templateId")
    private val templateId: String?
)
