/*
 * Gson-serializable readiness check body at API version 2.0; by default it lists one card
 * PaymentMethod built entirely from defaults.
 */
package com.zalsavel.library.googlepay.data.entity

import com.google.gson.annotations.SerializedName

data class IsPaymentReadyRequest(
    @SerializedName("apiVersion") val apiVersion: Int = 2,
    @SerializedName("apiVersionMinor") val apiVersionMinor: Int = 0,
    @SerializedName("allowedPaymentMethods") val allowedPaymentMethods: List<PaymentMethod> = listOf(
        PaymentMethod()
    )
)
