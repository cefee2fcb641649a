/*
 * Immutable value holder for three strings: an address, a subject and a message.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain.model

data class EmailSubjectDomainEntity(
    val address: String,
    val subject: String,
    val message: String
)
