/*
 * Lists the user triggers the quick-actions UI can raise. These are show-all, create, edit, pay
 * and refresh requests for each section, plus tab selection and saving the first visible content
 * item.
 */
package com.zalsavel.feature.products.quickActions.presentation

import com.zalsavel.feature.products.presentation.TabType

/**
 * Triggers which may occur in quick actions
 */
interface QuickActionsReceiver {
    fun allAutopaymentsRequested()

    fun allExchangesRequested()

    fun allInvoicesRequested()

    fun allTemplatesRequested()

    fun createAutopaymentRequested()

    fun createTemplateRequested()

    fun editAutopaymentRequested(autopaymentId: String)

    fun editExchangeRequested(orderId: String)

    fun invoicePaymentRequested(invoiceId: String)

    fun refreshAutopaymentsRequested()

    fun refreshExchangesRequested()

    fun refreshInvoicesRequested()

    fun refreshTemplatesRequested()

    fun saveFirstVisibleTabsContentItemRequested(firstVisibleItem: Int)

    /**
     * Default action on tab selection
     *
     * @param selectedTab Tab which was selected
     */
    fun tabRequested(selectedTab: TabType)

    /**
     * Takes only the template id, while the navigator's template push needs a full detailed
     * template, so an implementer has to resolve the id first.
     */
    fun templatePaymentRequested(templateId: String)
}
