/*
 * Separates navigation out of the open-deposit success screen's logic.
 */
package com.zalsavel.feature.opendeposit.presentation.success

internal interface LocalOpenDepositSuccessNavigator {

    fun pushProductsScreen()
}
