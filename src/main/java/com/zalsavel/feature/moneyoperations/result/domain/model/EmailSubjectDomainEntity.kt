/*
 * Carries an email's recipient address, subject and message body together.
 */
package com.zalsavel.feature.moneyoperations.result.domain.model

data class EmailSubjectDomainEntity(
    val address: String,
    val subject: String,
    val message: String
)
