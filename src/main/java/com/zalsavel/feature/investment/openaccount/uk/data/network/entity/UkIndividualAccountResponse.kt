/*
 * Builds the domain UkIndividualAccount from account JSON by converting three nested lists, each
 * element through its own Dto, so one call runs every child convert.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkIndividualAccount
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkIndividualAccountResponse : Dto<UkIndividualAccount> {

	@SerializedName("name")
	val name: String? = null

	@SerializedName("mainDescription")
	val mainDescription: List<UkIndividualAccountMainDescriptionResponse> = listOf()

	@SerializedName("conditions")
	val conditions: List<UkIndividualAccountConditionsResponse> = listOf()

	/**
	 * Read from the importantInfo key, not importantNotes.
	 */
	@SerializedName("importantInfo")
	val importantNotes: List<UkIndividualAccountImportantNotesResponse> = listOf()

	/**
	 * Each map keeps server order; a missing list key stays at its empty default and yields an
	 * empty domain list.
	 */
	override fun convert() = UkIndividualAccount(
		mainDescription = mainDescription.map { it.convert() },
		conditions = conditions.map { it.convert() },
		importantNotes = importantNotes.map { it.convert() }
	)

}
