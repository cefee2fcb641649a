/*
 * Navigation calls the restructuring confirmation screen can make, each returning nothing.
 */
package com.zalsavel.feature.offers.restructuring.confirm.presentation

interface LocalRestructuringConfirmNavigator {

    fun pushDeclarationScreen(declarationUrl: String)

    fun pushResultErrorScreen()

    fun pushResultSuccessScreen()

    fun popToContractScreen()
}
