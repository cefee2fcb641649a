/*
 * Declares the screens quick actions can push. The two edit methods take an autopayment or
 * exchange order id. Template payment takes the whole detailed template so the implementation can
 * route by its operation.
 */
package com.zalsavel.feature.products.quickActions.presentation

import com.zalsavel.domain.entity.templates.DetailedTemplate

/**
 * Navigation interface for screens opened locally from quick actions.
 */
internal interface LocalQuickActionsNavigator {
    fun pushAllCurrencyExchangesScreen()

    fun pushAllInvoicesScreen()

    fun pushAutopaymentsScreen()

    fun pushCreateAutopaymentScreen()

    fun pushEditAutopaymentScreen(autopaymentId: String)

    fun pushEditCurrencyExchangeScreen(orderId: String)

    fun pushInvoicePaymentSchemeScreen()

    fun pushServiceSelectionScreen()

    fun pushTemplatePaymentScreen(template: DetailedTemplate)

    fun pushTemplatesScreen()
}
