/*
 * Implements the feature's navigator by forwarding each call to one of five injected app-level
 * navigators, adding only fixed arguments on top.
 */
package com.zalsavel.feature.serviceproviders.presentation

import com.zalsavel.app.codescan.CodeScanNavigator
import com.zalsavel.app.invoices.AddDocumentsNavigator
import com.zalsavel.app.invoices.ServiceInvoicesNavigator
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.services.PaymentServicesSearchNavigator
import com.zalsavel.domain.entity.PaymentCategory

import javax.inject.Inject

internal class LocalServiceProvidersNavigatorImpl @Inject constructor(
    private val codeScanNavigator: CodeScanNavigator,
    private val paymentsNavigator: PaymentsNavigator,
    private val addDocumentsNavigator: AddDocumentsNavigator,
    private val serviceInvoicesNavigator: ServiceInvoicesNavigator,
    private val servicesSearchNavigator: PaymentServicesSearchNavigator
) : LocalServiceProvidersNavigator {

    override fun pushQrScanScreen() {
        codeScanNavigator.pushQrCodeScanScreen()
    }

    /**
     * Repeat payment opens the payment scheme screen with scannable false and no category.
     */
    override fun pushRepeatPaymentScreen() {
        paymentsNavigator.pushPaymentSchemeScreen(scannable = false)
    }

    /**
     * Pay by provider opens the same payment scheme screen but with scannable true, passing the
     * optional category through; a null categoryId is forwarded unchanged.
     */
    override fun pushPayByProviderScreen(categoryId: String?) {
        paymentsNavigator
            .pushPaymentSchemeScreen(
                scannable = true,
                categoryId = categoryId
            )
    }

    /**
     * Only the category's id reaches the search screen; the rest of the PaymentCategory is dropped
     * here.
     */
    override fun pushFindServiceScreen(category: PaymentCategory) {
        servicesSearchNavigator.pushServicesSearchScreen(category.id)
    }

    override fun pushServiceInvoicesScreen(serviceId: Long, serviceName: String) {
        serviceInvoicesNavigator.pushServiceInvoicesScreen(serviceId, serviceName)
    }

    override fun pushAddDocumentsScreen(serviceId: Long, serviceName: String) {
        addDocumentsNavigator.pushAddDocumentsScreen(serviceId, serviceName)
    }
}
