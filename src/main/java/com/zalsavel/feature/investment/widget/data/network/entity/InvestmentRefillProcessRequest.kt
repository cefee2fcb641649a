/*
 * Request body carrying only the transactionId of the refill to process.
 */
package com.zalsavel.feature.investment.widget.data.network.entity

import com.google.gson.annotations.SerializedName

data class InvestmentRefillProcessRequest(
    @SerializedName("transactionId")
    val transactionId: String
)
