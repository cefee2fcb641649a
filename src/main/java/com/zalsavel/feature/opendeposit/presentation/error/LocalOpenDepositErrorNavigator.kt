/*
 * Navigation actions the open-deposit error screen can trigger.
 */
package com.zalsavel.feature.opendeposit.presentation.error

internal interface LocalOpenDepositErrorNavigator {

    fun popToOpenDeposit()
    fun pushChatScreen()
    fun popToProductsScreen()
}
