/*
 * Declares the screen transitions the offer confirmation flow can request: back to products, or
 * onward to contract, life or cancer insurance, or error screens.
 */
package com.zalsavel.feature.offers.confirm.presentation

interface LocalOfferConfirmNavigator {

    fun popToProductsScreen()

    fun pushContractScreen(offerId: String, sourceId: String)

    fun pushInsuranceLifeScreen(term: Int, amount: String, insuranceAmount: String)

    fun pushInsuranceCancerScreen(term: Int, amount: String, insuranceAmount: String)

    fun pushErrorResultScreen(message: String)
}
