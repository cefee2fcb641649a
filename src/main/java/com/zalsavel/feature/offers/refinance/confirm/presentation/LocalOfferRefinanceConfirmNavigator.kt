/*
 * Lists the navigation the refinance confirmation screen can request: the declaration, the
 * contract, a success or error result, and closing itself.
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation

interface LocalOfferRefinanceConfirmNavigator {
    fun pushDeclarationScreen(declarationUrl: String)
    fun popToContractScreen(contractUrl: String, operationId: String)
    fun pushResultSuccessScreen()
    fun pushResultErrorScreen()
    fun closeConfirmScreen()
}
