/*
 * One allowed payment method, with type CARD and default parameters; tokenizationSpecification
 * stays null unless the caller supplies one.
 */
package com.zalsavel.library.googlepay.data.entity

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("type") val type: String = "CARD",
    @SerializedName("parameters") val parameters: PaymentParameters = PaymentParameters(),
    @SerializedName("tokenizationSpecification") val tokenizationSpecification: TokenizationSpecification? = null
)
