/*
 * Declares the navigation actions for the payment scheme screens: leaving the screen, opening code
 * scanners, contacts, fine location, service info and the payment result.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo

interface LocalPaymentSchemeNavigator {

    fun pop(title: String?)

    fun pushQrCodeScanScreen()

    /**
     * Unless a caller passes another value, the result screen uses the PAYMENTS back navigation.
     */
    fun pushPaymentSuccessScreen(
        operationId: String,
        backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
    )

    fun pushBarCodeScanScreen()

    fun pushFineLocationScreen(address: String, latitude: String, longitude: String)

    fun pushContactsScreen(phoneNumber: String? = null)

    fun pushServiceInfoDialogScreen(info: ServiceInfo)
}
