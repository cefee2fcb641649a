/*
 * Describes the deposit to open and is nested inside OpenDepositRequest with its own
 * SingleDepositInfoRequest.
 */
package com.zalsavel.legacy.data.network.api.request.deposits

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The private fields expose no getters, the depositOpeningType property is written as openingType,
 * and withdrawal defaults to false.
 */
class DepositOpenRequest(
    @SerializedName("minAmount")
    private val minAmount: Double?,
    @SerializedName("productCode")
    private val productCode: String,
    @SerializedName("period")
    private val period: Int,
    @SerializedName("singleDepositInfo")
    private val singleDepositInfo: SingleDepositInfoRequest,
    @SerializedName("openingType")
    private val depositOpeningType: DepositOpeningType,
    @SerializedName("withdrawal")
    private val withdrawal: Boolean = false
) : Serializable
