/*
 * Agreement text plus a link label and its target, held as plain strings.
 */
package com.zalsavel.feature.investment.consultation.domain.entity

data class InvestmentConsultationAgreement(
    val text: String,
    val linkText: String,
    val link: String,
)
