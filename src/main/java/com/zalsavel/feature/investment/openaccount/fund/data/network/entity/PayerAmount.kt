/*
 * Payer amount sent inside FundConfirmAccountRequest, where both amount and currency may be null.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.network.entity

import com.google.gson.annotations.SerializedName

data class PayerAmount(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("currency") val currency: String?
)
