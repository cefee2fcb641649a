/*
 * Declares the data contract for the consultation screen: one call loads consultation info as a
 * single value, another submits a contact request and signals only completion or failure.
 */
package com.zalsavel.feature.investment.consultation.domain.repository

import com.zalsavel.feature.investment.consultation.domain.entity.InvestmentConsultation
import io.reactivex.Completable
import io.reactivex.Single

interface InvestmentConsultationRepository {

    fun getConsultationInfo(): Single<InvestmentConsultation>

    fun requestConsultation(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        productName: String,
        personalDataAgreement: Boolean
    ): Completable
}
