/*
 * Moves the close-account flow to its error or success screen.
 */
package com.zalsavel.feature.closeaccount.presentation

interface LocalCloseAccountNavigator {

    fun pushErrorScreen()

    fun pushSuccessScreen(destinationProductId: String?)
}
