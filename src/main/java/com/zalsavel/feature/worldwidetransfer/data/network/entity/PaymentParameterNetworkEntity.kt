/*
 * Gson model of one code/value pair, turned into transfer parameters by the list convert.
 */
package com.zalsavel.feature.worldwidetransfer.data.network.entity

import com.google.gson.annotations.SerializedName

data class PaymentParameterNetworkEntity(
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: String
)
