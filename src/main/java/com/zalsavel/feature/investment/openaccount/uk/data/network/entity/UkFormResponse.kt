/*
 * Turns one questionnaire JSON object into a domain UkForm; question may be null, and each answer
 * is converted through its own Dto.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkForm
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkFormResponse: Dto<UkForm> {

	@SerializedName("question")
	val question: String? = null

	/**
	 * Stays an empty list when the key is absent, because Gson builds this class through its
	 * no-argument constructor, so the initializer runs.
	 */
	@SerializedName("answers")
	val answers: List<UkAnswerResponse> = listOf()

	/**
	 * Answer order from the server is kept by map.
	 */
	override fun convert(): UkForm =
		UkForm(
			question = question,
			answers = answers.map { it.convert() }
		)

}
