/*
 * Carries a payer's account number and virtual card number, either of which may be null.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName

data class PayerInfo(

    @SerializedName("accNum")
    val accNum: String?,

    @SerializedName("virtualCardNum")
    val virtualCardNum: String?
)
