/*
 * Declares the moves available from the product-offer details screen: info and open screens per
 * product kind, a reasons dialog, the steps screen, and back navigation.
 */
package com.zalsavel.feature.productoffer.presentation

import com.zalsavel.app.productoffer.ProductOfferType

interface LocalProductOfferDetailsNavigator {
    /**
     * UK screens take a numeric group id, while the others take a String code or product id.
     */
    fun pushUkInfoScreen(groupId: Int)
    fun pushUkOpenScreen(groupId: Int)
    fun pushDepositInfoScreen(code: String)
    fun pushDepositOpenScreen(productId: String)
    fun pushBrokerOpenScreen(productId: String)
    fun pushAccumulationInfoScreen(code: String)
    fun pushAccumulationOpenScreen(productId: String)
    fun pushReasonsDialog(productId: String, type: ProductOfferType)
    fun pushStepsScreen(
        forceMovingToMain: Boolean,
        code: String,
        type: ProductOfferType
    )
    fun popToProducts()
    fun pop()
}
