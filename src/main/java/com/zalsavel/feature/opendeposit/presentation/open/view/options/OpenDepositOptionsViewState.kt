/*
 * Holds the switch values that OpenDepositOptionsView.setState applies; every field defaults to
 * false.
 */
package com.zalsavel.feature.opendeposit.presentation.open.view.options

data class OpenDepositOptionsViewState(
    val isWithdrawalEnabled: Boolean = false,
    val isRefillEnabled: Boolean = false,
    val isRefillBlocked: Boolean = false,
)
