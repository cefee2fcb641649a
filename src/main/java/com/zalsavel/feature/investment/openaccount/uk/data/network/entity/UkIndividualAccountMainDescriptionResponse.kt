/*
 * Converts a named block of description lines from JSON into UkIndividualAccountMainDescription,
 * copying the name and the list unchanged.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkIndividualAccountMainDescription
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkIndividualAccountMainDescriptionResponse : Dto<UkIndividualAccountMainDescription> {

	@SerializedName("name")
	val name: String? = null

	/**
	 * The JSON key is plural while the property is singular; parsing depends only on this
	 * annotation.
	 */
	@SerializedName("descriptions")
	val description: List<String> = listOf()

	override fun convert() = UkIndividualAccountMainDescription(
		name = name,
		description = description
	)

}
