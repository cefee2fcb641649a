/*
 * Navigation actions the all-invoices view model triggers. The payment scheme screen receives the
 * fragment's back navigation.
 */
package com.zalsavel.feature.invoices.allinvoices.presentation

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface LocalAllInvoicesNavigator {

    fun pop()

    fun pushPaymentSchemeScreen(backNavigation: MoneyOperationResultBackNavigation)

    fun pushSubscriptionsScreen()
}
