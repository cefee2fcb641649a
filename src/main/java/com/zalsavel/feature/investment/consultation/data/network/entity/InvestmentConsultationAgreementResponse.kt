/*
 * Maps the mobile agreement block of the consultation response, with its text, link label and link
 * target, into the domain agreement.
 */
package com.zalsavel.feature.investment.consultation.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.consultation.domain.entity.InvestmentConsultationAgreement
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class InvestmentConsultationAgreementResponse(
	@SerializedName("text") val text: String,
	@SerializedName("linkText") val linkText: String,
	@SerializedName("link") val link: String
) : Dto<InvestmentConsultationAgreement> {
	/**
	 * Each field goes through getOrDie with a label under consultation/mobileAgreement that names
	 * the JSON value being checked.
	 */
	override fun convert() = InvestmentConsultationAgreement(
		text = getOrDie(text, "consultation/mobileAgreement/text"),
		linkText = getOrDie(linkText, "consultation/mobileAgreement/linkText"),
		link = getOrDie(link, "consultation/mobileAgreement/link")
	)
}
