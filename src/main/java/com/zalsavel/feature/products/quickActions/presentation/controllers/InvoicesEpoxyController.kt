/*
 * Turns an invoice load state and a list of invoice rows into Epoxy models for the invoices
 * section of quick actions. Each call to setData(state, items) runs buildModels, which picks
 * exactly one layout: skeleton placeholders, invoice rows with a trailing all-invoices button, an
 * empty message, or an error panel with reload. The three constructor callbacks are the only state
 * the controller keeps, and they are attached to the models as click handlers.
 */
package com.zalsavel.feature.products.quickActions.presentation.controllers

import com.airbnb.epoxy.Typed2EpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.products.R
import com.zalsavel.uicomponent.quickactions.appbar.AppbarButtonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarItemViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarSkeletonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.AppbarWideButtonViewModel_
import com.zalsavel.uicomponent.quickactions.appbar.WideButtonViewState
import com.zalsavel.uicomponent.quickactions.model.AppbarItemUiEntity

/**
 * Row ids combine this prefix with item.id so Epoxy can match rows across rebuilds; two items
 * sharing an id would give two models with the same Epoxy id.
 */
private const val ID_INVOICE_ITEM_PREFIX = "invoice_item_"

private const val ID_EMPTY_VIEW = "invoices_empty_view"

private const val ID_ERROR_VIEW = "invoices_error_view"

private const val ID_ALL_INVOICES_BUTTON = "all_invoices_button"

private const val ID_SKELETON_PREFIX = "skeleton_"

/**
 * Number of skeleton rows shown while loading.
 */
private const val REPEAT_COUNT = 6

class InvoicesEpoxyController(
    private val invoicePaymentRequested: (String) -> Unit,
    private val allInvoicesRequested: () -> Unit,
    private val refreshInvoicesRequested: () -> Unit
) : Typed2EpoxyController<LcenState<Unit>, List<AppbarItemUiEntity>>() {

    /**
     * The state carries Unit, so rows arrive as a separate list, and that list is only read in the
     * Content case.
     */
    override fun buildModels(state: LcenState<Unit>, items: List<AppbarItemUiEntity>) {
        when (state) {
            is LcenState.None, is LcenState.Loading -> buildLoadingState()
            is LcenState.Content -> buildContentState(items)
            is LcenState.Error -> buildErrorState()
        }
    }

    private fun buildContentState(items: List<AppbarItemUiEntity>) {
        when {
            // An empty list shows only the empty message, without the all-invoices button.
            items.isEmpty() -> buildEmptyState()
            else -> {
                // Rows keep the list's order, and each row forwards its click to
                // invoicePaymentRequested.
                items.forEach { item ->
                    AppbarItemViewModel_()
                        .id("$ID_INVOICE_ITEM_PREFIX${item.id}")
                        .item(item)
                        .onClick(invoicePaymentRequested)
                        .also { add(it) }
                }
                // Added after the loop so the button always sits below the last invoice.
                AppbarButtonViewModel_()
                    .id(ID_ALL_INVOICES_BUTTON)
                    .title(R.string.money_operations_invoices_all)
                    .onClick(allInvoicesRequested)
                    .also { add(it) }
            }
        }
    }

    /**
     * Unlike the error panel, this one has no reload button and no click handler.
     */
    private fun buildEmptyState() {
        WideButtonViewState(
            titleRes = R.string.money_operations_invoices_empty,
            descriptionRes = null,
            showReloadButton = false
        ).also { state ->
            AppbarWideButtonViewModel_()
                .id(ID_EMPTY_VIEW)
                .state(state)
                .also { add(it) }
        }
    }

    /**
     * The reload button is shown and wired to refreshInvoicesRequested so the user can retry the
     * load.
     */
    private fun buildErrorState() {
        WideButtonViewState(
            titleRes = R.string.money_operations_invoices_error,
            descriptionRes = null,
            showReloadButton = true
        ).also { state ->
            AppbarWideButtonViewModel_()
                .id(ID_ERROR_VIEW)
                .state(state)
                .onClick(refreshInvoicesRequested)
                .also { add(it) }
        }
    }

    private fun buildLoadingState() {
        // With a count of 6, the ids run from skeleton_0 to skeleton_5 and stay stable between
        // rebuilds.
        repeat(REPEAT_COUNT) { index ->
            AppbarSkeletonViewModel_()
                .id("$ID_SKELETON_PREFIX$index")
                .also { add(it) }
        }
    }
}
