/*
 * Navigation contract for the close-deposit flow: open the confirmation screen, or leave the flow
 * with optional success details.
 */
package com.zalsavel.feature.closedeposit.presentation

import com.zalsavel.feature.closedeposit.presentation.overview.entity.CloseDepositSuccessEventParamsUiEntity

interface LocalCloseDepositNavigator {

    fun pushCloseDepositConfirmationScreen(bankProductId: String, isMultiDeposit: Boolean)

    fun popToMainScreen(params: CloseDepositSuccessEventParamsUiEntity?)
}
