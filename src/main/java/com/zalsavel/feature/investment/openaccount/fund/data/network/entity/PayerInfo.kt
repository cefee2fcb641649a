/*
 * Gson body part naming the payer by account number and virtual card number, both optional.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.network.entity

import com.google.gson.annotations.SerializedName

data class PayerInfo(
    @SerializedName("accNum") val accNum: String?,
    @SerializedName("virtualCardNum") val virtualCardNum: String?
)
