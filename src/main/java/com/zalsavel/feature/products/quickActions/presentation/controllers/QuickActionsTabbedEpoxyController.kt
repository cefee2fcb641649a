/*
 * Builds a two-part quick actions screen, a tab header and a content panel, from a single
 * QuickActionsState. Both models get the same state and fixed ids, so each rebuild updates the
 * same two items rather than replacing them. Every user event from either model is forwarded to
 * the QuickActionsReceiver: tab selection from the header, and item, list, create, refresh and
 * scroll-position events from the content panel.
 */
package com.zalsavel.feature.products.quickActions.presentation.controllers

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.products.presentation.QuickActionsState
import com.zalsavel.feature.products.quickActions.presentation.QuickActionsReceiver
import com.zalsavel.feature.products.quickActions.presentation.view.QuickActionsContentViewModel_
import com.zalsavel.feature.products.quickActions.presentation.view.QuickActionsTabbedHeaderViewModel_

class QuickActionsTabbedEpoxyController(
    private val quickActionsReceiver: QuickActionsReceiver
) : TypedEpoxyController<QuickActionsState>() {

    /**
     * The header is added first, so the tabs always appear above the content.
     */
    override fun buildModels(state: QuickActionsState) {
        buildHeaderTabs(state)
        buildHeaderContent(state)
    }

    /**
     * Tab clicks go straight to tabRequested through a method reference.
     */
    private fun buildHeaderTabs(state: QuickActionsState) {
        QuickActionsTabbedHeaderViewModel_()
            .id("header_tabs")
            .state(state)
            .clickListener(quickActionsReceiver::tabRequested)
            .also(::add)
    }

    private fun buildHeaderContent(state: QuickActionsState) {
        // This one model receives handlers for templates, invoices, autopayments and exchanges.
        // Each handler forwards to the receiver method of the same name and passes along any id it
        // gets.
        QuickActionsContentViewModel_()
            .id("header_content")
            .state(state)
            .templatePaymentRequested { id ->
                quickActionsReceiver.templatePaymentRequested(id)
            }
            .createTemplateRequested {
                quickActionsReceiver.createTemplateRequested()
            }
            .allTemplatesRequested {
                quickActionsReceiver.allTemplatesRequested()
            }
            .refreshTemplatesRequested {
                quickActionsReceiver.refreshTemplatesRequested()
            }
            .invoicePaymentRequested { id ->
                quickActionsReceiver.invoicePaymentRequested(id)
            }
            .allInvoicesRequested {
                quickActionsReceiver.allInvoicesRequested()
            }
            .refreshInvoicesRequested {
                quickActionsReceiver.refreshInvoicesRequested()
            }
            .editAutopaymentRequested { id ->
                quickActionsReceiver.editAutopaymentRequested(id)
            }
            .allAutopaymentsRequested {
                quickActionsReceiver.allAutopaymentsRequested()
            }
            .createAutopaymentRequested {
                quickActionsReceiver.createAutopaymentRequested()
            }
            .refreshAutopaymentsRequested {
                quickActionsReceiver.refreshAutopaymentsRequested()
            }
            .editExchangeRequested { id ->
                quickActionsReceiver.editExchangeRequested(id)
            }
            .allExchangesRequested {
                quickActionsReceiver.allExchangesRequested()
            }
            .refreshExchangesRequested {
                // The scroll-position handler below is the only one that forwards to a method with
                // a different name, saveFirstVisibleTabsContentItemRequested, which receives the
                // first visible item's position.
                quickActionsReceiver.refreshExchangesRequested()
            }
            .saveFirstVisibleItemPositionRequested { position ->
                quickActionsReceiver.saveFirstVisibleTabsContentItemRequested(position)
            }
            .also(::add)
    }
}
