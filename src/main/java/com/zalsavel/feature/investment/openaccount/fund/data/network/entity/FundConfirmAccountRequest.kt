/*
 * Request body for confirming a fund account, where only productId and eMail must be supplied; the
 * rest default to an empty specName, an empty questionnaire list and null payer data.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.network.entity

import com.google.gson.annotations.SerializedName

data class FundConfirmAccountRequest(
    @SerializedName("productId") val productId: Int,
    @SerializedName("eMail") val eMail: String?,
    @SerializedName("specName") val specName: String = "",
    @SerializedName("questionnaire") val questionnaire: List<Questionnaire> = listOf(),
    @SerializedName("payerAmount") val payerAmount: PayerAmount? = null,
    @SerializedName("payerInfo") val payerInfo: PayerInfo? = null
)
