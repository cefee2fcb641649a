package com.zalsavel.feature.offers.contract.presentation

interface LocalOfferContractNavigator {
    /**
     * Handles product contract popping
     * @param isDone when true, this action completes product creation
     * thus we want [RootNavigator] to pop back to the products screen
     */
    fun pop(isDone: Boolean)
    /**
     * When isCard is true, the virtual result screen is shown; it uses offerId and ignores
     * message.
     */
    fun pushResultSuccessScreen(message: String, isCard: Boolean, offerId: String)
    fun pushResultErrorScreen(message: String)
}
