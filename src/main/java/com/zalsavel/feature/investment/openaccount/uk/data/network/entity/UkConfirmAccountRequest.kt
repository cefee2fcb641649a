/*
 * Data class that Gson turns into the confirm-account JSON body, one key per property, every
 * property nullable.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each JSON key on the backing field, which Gson reads.
 */
data class UkConfirmAccountRequest(

	@field:SerializedName("productId")
	val productId: Int?,

	@field:SerializedName("specName")
	val specName: String?,

	@field:SerializedName("eMail")
	val eMail: String?,

	@field:SerializedName("questionnaire")
	val questionnaire: List<Questionnaire>?,

	@field:SerializedName("payerAmount")
	val payerAmount: PayerAmount?,

	@field:SerializedName("payerInfo")
	val payerInfo: PayerInfo?
)
