/*
 * Holds a required canBeBrokerClient flag alongside client details and an optional
 * InvestmentRestriction.
 */
package com.zalsavel.domain.entity.investments

/**
 * Every field except canBeBrokerClient is nullable, so readers must handle each detail being
 * absent.
 */
data class InvestmentClientNotes(
    val canBeBrokerClient: Boolean,
    val fullName: String?,
    val passportFull: String?,
    val citizenship: String?,
    val birthDate: String?,
    val gender: String?,
    val fullAddress: String?,
    val phoneNumber: String?,
    val restriction: InvestmentRestriction?,
)
