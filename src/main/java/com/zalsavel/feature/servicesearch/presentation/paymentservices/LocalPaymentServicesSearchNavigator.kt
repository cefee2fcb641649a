/*
 * Declares the screens that payment services search can open: fixed payment and transfer screens,
 * plus two that open a specific service by its id and name.
 */
package com.zalsavel.feature.servicesearch.presentation.paymentservices

interface LocalPaymentServicesSearchNavigator {

    fun pushPayByProviderScreen()

    fun pushQrCodeScanScreen()

    fun pushByPhoneScreen()

    fun pushBetweenCardsScreen()

    fun pushWesternUnionTransferScreen()

    fun pushRequisitesTransferScreen()

    fun pushBetweenAccountsScreen()

    fun pushServiceInvoicesScreen(serviceId: Long, serviceName: String)

    fun pushAddDocumentsScreen(serviceId: Long, serviceName: String)
}
