/*
 * Carries a nullable account number, virtual card number and code that identify a product, for
 * payer or interest details.
 */
package com.zalsavel.legacy.data.network.api.request.deposits

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProductInfoRequest(
    @SerializedName("accNum")
    val accNum: String?,
    @SerializedName("virtualCardNum")
    val virtualCardNum: String?,
    @SerializedName("code")
    val code: String?
) : Serializable
