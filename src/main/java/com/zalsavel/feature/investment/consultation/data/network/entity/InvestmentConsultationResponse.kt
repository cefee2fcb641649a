/*
 * Holds the GET consultation payload and converts it to the domain InvestmentConsultation, running
 * the mobile agreement conversion inside that step.
 */
package com.zalsavel.feature.investment.consultation.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.consultation.domain.entity.InvestmentConsultation
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class InvestmentConsultationResponse(
	@SerializedName("firstName") val firstName: String,
	@SerializedName("lastName") val lastName: String,
	@SerializedName("middleName") val middleName: String?, // Отчество
	@SerializedName("phoneNumber") val phoneNumber: String,
	@SerializedName("agreement") val agreement: String?,
	@SerializedName("agreementMobile") val agreementMobile: InvestmentConsultationAgreementResponse
) : Dto<InvestmentConsultation> {
	/**
	 * Names, phone and agreementMobile go through getOrDie with consultation path labels. The
	 * nullable middleName and agreement are passed straight through. agreementMobile is then
	 * converted, so its three fields are checked as well.
	 */
	override fun convert() = InvestmentConsultation(
		firstName = getOrDie(firstName, "consultation/firstName"),
		lastName = getOrDie(lastName, "consultation/lastName"),
		middleName = middleName,
		phoneNumber = getOrDie(phoneNumber, "consultation/phoneNumber"),
		agreement = agreement,
		agreementMobile = getOrDie(agreementMobile, "consultation/agreementMobile").convert()
	)
}
