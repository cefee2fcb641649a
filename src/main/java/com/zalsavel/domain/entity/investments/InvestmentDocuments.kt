/*
 * Groups a status, a document list and SMS data, all nullable, so a null list differs from an
 * empty one.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentDocuments(
    val status: String?,
    val documents: List<InvestmentDocument>?,
    val sms: InvestmentSms?,
)
