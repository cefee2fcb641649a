/*
 * Declares the navigation actions the create-template flow uses. Three of them pass a
 * back-navigation value on to the next screen.
 */
package com.zalsavel.feature.templates.create.presentation

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface LocalCreateTemplateNavigator {

    fun pop()

    fun pushPaymentSchemeScreen(backNavigation: MoneyOperationResultBackNavigation)

    fun pushTemplatesScreen(backNavigation: MoneyOperationResultBackNavigation)

    fun pushCreateAutopaymentSuccess(backNavigation: MoneyOperationResultBackNavigation)

    fun pushContactsScreen()

    fun pushBarCodeScanScreen()
}
