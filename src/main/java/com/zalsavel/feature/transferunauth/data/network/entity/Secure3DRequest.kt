/*
 * Gson request body for the 3-D Secure step, carrying the payer card details and the amount as a
 * Double; either beneficiary card field defaults to null when not given.
 */
package com.zalsavel.feature.transferunauth.data.network.entity

import com.google.gson.annotations.SerializedName

data class Secure3DRequest(
	@SerializedName("payerCardNum") val payerCardNum: String,
	@SerializedName("payerExpMonth") val payerExpMonth: String,
	@SerializedName("payerExpYear") val payerExpYear: String,
	@SerializedName("payerCVC2") val payerCVC2: String,
	@SerializedName("amount") val amount: Double,
	@SerializedName("beneficiaryVirtualCardNum") val beneficiaryVirtualCardNum: String? = null,
	@SerializedName("beneficiaryCardNum") val beneficiaryCardNum: String? = null
)
