/*
 * A client's personal details as optional display strings, with a flag for whether they can be a
 * broker client.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata

data class InvestmentClientNotesUiEntity(
    val canBeBrokerClient: Boolean,
    val fullName: String?,
    val passportFull: String?,
    val citizenship: String?,
    val birthDate: String?,
    val gender: String?,
    val fullAddress: String?,
    val phoneNumber: String?
)
