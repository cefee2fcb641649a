package com.zalsavel.feature.premiumadvantages.data.network

/**
 * Personal manager contact details plus office id and name, produced by the manager-info request.
 */
data class
AdvantagePersonalManagerEmployeeEntity(
    val email: String,
    val lastName: String,
    val firstName: String,
    val phoneNumber: String,
    val officeId: String,
    val officeName: String
)
