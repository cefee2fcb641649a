/*
 * Navigation contract for the deposit confirm screen: back, error screen or success screen.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm

interface LocalOpenDepositConfirmNavigator {

    fun popToOpenDepositScreen()

    fun pushErrorScreen()

    fun pushOpenDepositSuccessScreen()
}
