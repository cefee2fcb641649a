/*
 * Carries consultation contact details and agreement texts read from the repository.
 */
package com.zalsavel.feature.investment.consultation.domain.entity

data class InvestmentConsultation(
    val firstName: String,
    val lastName: String,
    val middleName: String?,
    val phoneNumber: String,
    val agreement: String?,
    val agreementMobile: InvestmentConsultationAgreement,
) {
    /**
     * Last name comes first; trim drops the trailing space that a null middle name leaves.
     */
    val fullName: String
        get() = "$lastName $firstName ${middleName.orEmpty()}".trim()
}
