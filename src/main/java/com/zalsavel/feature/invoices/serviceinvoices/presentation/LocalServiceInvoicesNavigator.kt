/*
 * Navigation actions the service invoices screen can trigger: going back or opening related
 * screens.
 */
package com.zalsavel.feature.invoices.serviceinvoices.presentation

interface LocalServiceInvoicesNavigator {
    fun pop()

    fun pushAddDocumentsScreen(serviceId: Long, serviceName: String)

    fun pushPaymentSchemeScreen()

    fun pushSubscriptionsScreen()
}
