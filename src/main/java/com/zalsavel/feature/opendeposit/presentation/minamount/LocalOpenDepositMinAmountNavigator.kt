/*
 * Lets the minimum amount screen go back, or forward to confirmation.
 */
package com.zalsavel.feature.opendeposit.presentation.minamount

interface LocalOpenDepositMinAmountNavigator {

    fun popToOpenDepositFragment()

    fun pushOpenDepositConfirmFragment()
}
