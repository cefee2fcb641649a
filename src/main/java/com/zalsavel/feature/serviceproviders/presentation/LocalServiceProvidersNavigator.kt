/*
 * Declares the screen transitions the service providers feature can request, each taking only the
 * identifiers the target screen needs.
 */
package com.zalsavel.feature.serviceproviders.presentation

import com.zalsavel.domain.entity.PaymentCategory

interface LocalServiceProvidersNavigator {

    fun pushQrScanScreen()

    fun pushRepeatPaymentScreen()

    fun pushPayByProviderScreen(categoryId: String?)

    fun pushFindServiceScreen(category: PaymentCategory)

    fun pushServiceInvoicesScreen(serviceId: Long, serviceName: String)

    fun pushAddDocumentsScreen(serviceId: Long, serviceName: String)
}
