/*
 * Card auth methods and networks for a PaymentMethod, defaulting to the shared lists in
 * PaymentMethodKt.
 */
package com.zalsavel.library.googlepay.data.entity

import com.google.gson.annotations.SerializedName

data class PaymentParameters(
    @SerializedName("allowedAuthMethods") val allowedAuthMethods: List<String> = defaultAuthMethods,
    @SerializedName("allowedCardNetworks") val allowedCardNetworks: List<String> = defaultCardNetworks
)
