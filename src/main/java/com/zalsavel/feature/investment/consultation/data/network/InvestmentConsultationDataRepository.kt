/*
 * Connects the consultation API to the domain repository. The read call turns the GET's wrapped
 * payload into an InvestmentConsultation. The submit call builds a request body from its arguments
 * and returns the POST outcome as a Completable. The class comment expects the read before the
 * submit, but this code does not enforce that order.
 */
package com.zalsavel.feature.investment.consultation.data.network

import com.zalsavel.feature.investment.consultation.data.InvestmentConsultationApi
import com.zalsavel.feature.investment.consultation.data.network.entity.InvestmentConsultationRequest
import com.zalsavel.feature.investment.consultation.domain.entity.InvestmentConsultation
import com.zalsavel.feature.investment.consultation.domain.repository.InvestmentConsultationRepository
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Последовательность:
 * 1.С помощью GET запроса получить номер телефона, имя, фамилию, отчество
 * 2.Заполнить заявку
 * 3.Отправить POST запроc
 *
 */
class InvestmentConsultationDataRepository @Inject constructor(
	private val api: InvestmentConsultationApi
) : InvestmentConsultationRepository {

	// GET
	override fun getConsultationInfo(): Single<InvestmentConsultation> {
		return api.getConsultation().convert()
	}

	//POST
	override fun requestConsultation(
		firstName: String,
		lastName: String,
		phoneNumber: String,
		productName: String,
		personalDataAgreement: Boolean
	): Completable {
		// The personalDataAgreement argument goes out under the JSON key personalDataAgree, as the
		// request class maps it.
		val request = InvestmentConsultationRequest(
			firstName = firstName,
			lastName = lastName,
			phoneNumber = phoneNumber,
			productName = productName,
			personalDataAgreement = personalDataAgreement
		)
		// Because the return type is a Completable, the caller learns only whether the submission
		// completed or failed, with no response payload.
		return api.requestConsultation(request).convertOperationResult()
	}
}
