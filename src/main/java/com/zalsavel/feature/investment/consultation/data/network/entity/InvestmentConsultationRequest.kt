/*
 * Defines the JSON body of the consultation POST, using Gson field names.
 */
package com.zalsavel.feature.investment.consultation.data.network.entity

import com.google.gson.annotations.SerializedName

/**
 * The property personalDataAgreement is serialized as personalDataAgree, so renaming the property
 * leaves the key sent to the server unchanged.
 */
data class InvestmentConsultationRequest(
	@SerializedName("firstName") val firstName: String,
	@SerializedName("lastName") val lastName: String,
	@SerializedName("phoneNumber") val phoneNumber: String,
	@SerializedName("productName") val productName: String,
	@SerializedName("personalDataAgree") val personalDataAgreement: Boolean
)
