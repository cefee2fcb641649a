/*
 * State of the proceed button: whether it is enabled and its label text.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm.entity

data class DepositConfirmProceedUiEntity(
    val isEnabled: Boolean,
    val buttonLabel: String
)
