/*
 * Navigation actions the create-provider-autopayment flow calls to close itself, show success with
 * a back-navigation target, or open contacts or barcode scanning.
 */
package com.zalsavel.feature.createproviderautopayment.presentation

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface LocalCreateProviderAutopaymentNavigator {

    fun pop()

    fun pushSuccessScreen(resultBackNavigation: MoneyOperationResultBackNavigation)

    fun pushContactsScreen()

    fun pushBarCodeScanScreen()
}
