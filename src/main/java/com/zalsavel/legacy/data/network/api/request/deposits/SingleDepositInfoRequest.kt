/*
 * Holds the deposit's amount and Currency plus an optional ProductInfoRequest sent as
 * productForInterest, and is Java Serializable like the other deposit requests.
 */
package com.zalsavel.legacy.data.network.api.request.deposits

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.other.Currency

import java.io.Serializable

class SingleDepositInfoRequest(
    @SerializedName("amount")
    private val amount: Double,
    @SerializedName("currency")
    private val currency: Currency,
    @SerializedName("productForInterest")
    private val productForInterest: ProductInfoRequest?
) : Serializable
