/*
 * Two link strings for the policy section: full information and agreement.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm.entity

data class DepositConfirmPolicyUiEntity(
    val fullInformationLink: String,
    val agreementLink: String
)
