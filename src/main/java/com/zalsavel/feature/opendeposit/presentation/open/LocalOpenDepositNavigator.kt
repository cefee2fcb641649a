/*
 * Declares the two forward navigation steps the open-deposit screen can take.
 */
package com.zalsavel.feature.opendeposit.presentation.open

interface LocalOpenDepositNavigator {

    fun pushOpenDepositMinAmountScreen()

    fun pushOpenDepositConfirmScreen()
}
