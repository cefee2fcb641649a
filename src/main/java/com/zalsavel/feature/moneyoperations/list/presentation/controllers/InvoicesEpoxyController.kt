/*
 * Builds the Epoxy models for the invoices section from a load state and the invoice items, and
 * wires taps to the three constructor callbacks. buildModels shows skeletons, content, an empty
 * message or an error view depending on the LcenState branch, and only the content branch reads
 * the items. No feature flag is checked here, so the layout for each state is fixed.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.controllers

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.uicomponent.quickactions.appbar.AppbarButtonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarItemViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarSkeletonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarWideButtonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.WideButtonViewState
import com.zalsavel.uicomponent.quickactions.model.AppbarItemUiEntity

// Indices of the skeleton placeholders shown while loading
private val skeletonIndices = 0 until 6

internal class InvoicesEpoxyController(
    private val invoicePaymentRequested: (id: String) -> Unit,
    private val allInvoicesRequested: () -> Unit,
    private val refreshInvoicesRequested: () -> Unit,
) : Typed2EpoxyController<LcenState<Unit>, List<AppbarItemUiEntity>>() {

    /**
     * None and Loading share the skeleton list, and items passed along with Loading or Error are
     * ignored.
     */
    override fun buildModels(state: LcenState<Unit>, items: List<AppbarItemUiEntity>) {
        when (state) {
            is LcenState.None, is LcenState.Loading -> buildLoadingState()
            is LcenState.Content -> buildContentState(items)
            is LcenState.Error -> buildErrorState()
        }
    }

    /**
     * A non-empty list gives one row per invoice followed by the all-invoices button; for example,
     * two invoices give three models. An empty list shows only the empty message, without the
     * all-invoices button.
     */
    private fun buildContentState(invoices: List<AppbarItemUiEntity>) {
        if (invoices.isNotEmpty()) {
            // invoicePaymentRequested is passed to the item model as its click function, so the
            // model supplies the id String at tap time.
            invoices.forEach { invoice ->
                AppbarItemViewModel_()
                    .id("invoice_item_${invoice.id}")
                    .item(invoice)
                    .onClick(invoicePaymentRequested)
                    .addTo(this)
            }
            AppbarButtonViewModel_()
                .id("all_invoices_button")
                .title(R.string.money_operations_invoices_all)
                .onClick(allInvoicesRequested)
                .addTo(this)
        } else {
            buildEmptyState()
        }
    }

    /**
     * No onClick is set, so this empty message does nothing when tapped.
     */
    private fun buildEmptyState() {
        AppbarWideButtonViewModel_()
            .id("invoices_empty_view")
            .state(
                WideButtonViewState(
                    titleRes = R.string.money_operations_invoices_empty,
                    descriptionRes = null,
                    showReloadButton = false,
                )
            )
            .addTo(this)
    }

    /**
     * The reload button is enabled and refreshInvoicesRequested is the click handler, the only way
     * to retry from this view.
     */
    private fun buildErrorState() {
        AppbarWideButtonViewModel_()
            .id("invoices_error_view")
            .state(
                WideButtonViewState(
                    titleRes = R.string.money_operations_invoices_error,
                    descriptionRes = null,
                    showReloadButton = true,
                )
            )
            .onClick(refreshInvoicesRequested)
            .addTo(this)
    }

    /**
     * Six skeleton models, skeleton_0 through skeleton_5, whose ids do not overlap the
     * invoice_item_ ids.
     */
    private fun buildLoadingState() {
        skeletonIndices.forEach { index ->
            AppbarSkeletonViewModel_()
                .id("skeleton_$index")
                .addTo(this)
        }
    }
}
