/*
 * Passes consultation reads straight through to the repository and, before a consultation request
 * is sent, makes sure the phone number starts with 7.
 */
package com.zalsavel.feature.investment.consultation.domain

import com.zalsavel.feature.investment.consultation.domain.entity.InvestmentConsultation
import com.zalsavel.feature.investment.consultation.domain.repository.InvestmentConsultationRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class InvestmentConsultationInteractor @Inject constructor(
    private val repository: InvestmentConsultationRepository
) {

    fun getConsultationInfo(): Single<InvestmentConsultation> = repository.getConsultationInfo()

    fun requestConsultation(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        productName: String,
        personalDataAgreement: Boolean,
    ): Completable {
        // Prefix the number with "7" unless it already starts with it
        val prefix = if (phoneNumber.first() != '7') "7" else null
        // For example, 9001234567 is sent as 79001234567, while 79001234567 passes unchanged; an
        // empty number makes first() throw before any request is built.
        return repository.requestConsultation(
            firstName,
            lastName,
            prefix.orEmpty() + phoneNumber,
            productName,
            personalDataAgreement,
        )
    }
}
