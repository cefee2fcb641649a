/*
 * Declares the navigation actions a metal account screen can request: history, operation details,
 * buy and sell, requisites, tariff, rename, privacy settings, the products list and a final result
 * screen. Callers depend only on this contract, and LocalMetalAccountNavigatorImpl supplies the
 * routing.
 */
package com.zalsavel.feature.metalaccount.presentation

import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount

interface LocalMetalAccountNavigator {

    fun pushMetalTransactionsScreen(
        bankProductId: String
    )

    fun pushOperationDetails(
        operationId: String,
        productId: String
    )

    /**
     * metalId defaults to null, so a caller can open selling without preselecting a metal;
     * pushBuyScreen behaves the same way.
     */
    fun pushSellScreen(
        metalId: String? = null
    )

    fun pushBuyScreen(
        metalId: String? = null
    )

    fun pushRequisitesScreen(
        metalAccount: MetalAccount
    )

    fun pushAboutProductScreen(
        metalAccount: MetalAccount
    )

    fun popToProductScreen()

    fun pushMoneyScreen()

    fun pushRenameScreen(
        bankProductId: String
    )

    fun pushProductPrivacySettingsScreen(
        bankProductId: String,
        productType: ProductType,
        isAmountVisible: Boolean,
        isHidden: Boolean
    )

    /**
     * Every text defaults to null, so a caller passes only the parts of the result screen it has.
     */
    fun pushToFinalScreen(
        titleText: String? = null,
        bottomText: String? = null,
        errorText: String? = null,
        metalAmountText: String? = null,
        payAmountText: String? = null
    )
}
