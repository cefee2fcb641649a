/*
 * Holds the three parts of a report email: recipient, subject, body.
 */
package com.zalsavel.feature.domain.reportletter.entity

data class ReportLetter(
    val address: String,
    val subject: String,
    val text: String
)
