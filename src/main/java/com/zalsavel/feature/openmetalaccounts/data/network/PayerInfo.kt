/*
 * Gson fills these nullable payer fields from the JSON keys accNum and virtualCardNum.
 */
package com.zalsavel.feature.openmetalaccounts.data.network

import com.google.gson.annotations.SerializedName

data class PayerInfo(
    @SerializedName("accNum")
    val accNum: String?,

    @SerializedName("virtualCardNum")
    val virtualCardNum: String?
)
