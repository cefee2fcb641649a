/*
 * Gson body for posting a planned autopayment template, with a required payer amount and currency
 * and nullable commission, beneficiary and repeat-schedule parts.
 */
package com.zalsavel.feature.autopayments.create.network.entity.request

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money

/**
 * Each amount is a Double paired with its own Money.Currency, and unless the Gson instance enables
 * serializeNulls, null parts are dropped from the JSON.
 */
data class CreateRegularAutopaymentRequest(

    @SerializedName("idDigital")
    val moneyOperationId: String,

    @SerializedName("templateName")
    val templateName: String,

    @SerializedName("payerAmount")
    val payerAmount: Double,

    @SerializedName("payerCurrency")
    val payerCurrency: Money.Currency,

    @SerializedName("commissionAmount")
    val commissionAmount: Double?,

    @SerializedName("commissionCurrency")
    val commissionCurrency: Money.Currency?,

    @SerializedName("beneficiaryAmount")
    val beneficiaryAmount: Double?,

    @SerializedName("beneficiaryCurrency")
    val beneficiaryCurrency: Money.Currency?,

    @SerializedName("plannedData")
    val plannedData: RepeatDataNetworkEntity?,

    )
