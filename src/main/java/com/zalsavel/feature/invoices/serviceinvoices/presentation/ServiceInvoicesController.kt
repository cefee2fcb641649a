/*
 * Turns a ServiceInvoicesViewState into Epoxy list models for the service invoices screen. Epoxy
 * calls buildModels each time setData supplies a new state, and the invoicesState case decides
 * whether content, a skeleton placeholder or an error block is drawn. In content state the
 * invoices are split by markedAsPaid. The unpaid group always gets a header, while the paid group
 * is shown only when it has items. Clicks go back to the caller through the three callbacks passed
 * to the constructor.
 */
package com.zalsavel.feature.invoices.serviceinvoices.presentation

import android.widget.ImageView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.common.model.InvoiceUiEntity
import com.zalsavel.feature.invoices.common.view.InvoiceItemViewModel_
import com.zalsavel.feature.invoices.common.view.InvoicesHeaderItemViewModel_
import com.zalsavel.feature.invoices.common.view.InvoicesStubViewModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.loading.SkeletonViewModel_

internal class ServiceInvoicesController(
    private val onPayClick: (InvoiceUiEntity) -> Unit,
    private val onDetailsClick: (InvoiceUiEntity) -> Unit,
    private val onReloadClick: () -> Unit,
) : TypedEpoxyController<ServiceInvoicesViewState>() {

    private fun buildContentState(state: ServiceInvoicesViewState) {
        // Null invoices count as an empty list, so content with no data shows the unpaid header
        // followed by the stub.
        val invoices = state.invoices.orEmpty()
        val notPaidInvoices = invoices.filterNot(InvoiceUiEntity::markedAsPaid)
        InvoicesHeaderItemViewModel_()
            .id("not_paid_invoices_header")
            .title(state.groupTitle)
            .updateDate(state.nonPaidUpdateDate ?: state.updateDate)
            .addTo(this)
        divider("not_paid_invoices_header_divider")
        if (notPaidInvoices.isNotEmpty()) {
            // Unpaid rows send their button to onPayClick. Each row's Epoxy id is the invoice id,
            // so invoice ids must be unique for Epoxy to tell the rows apart.
            notPaidInvoices.forEach { invoice ->
                InvoiceItemViewModel_()
                    .id(invoice.id)
                    .invoice(invoice)
                    .buttonClickListener { onPayClick(invoice) }
                    .addTo(this)
            }
        } else {
            InvoicesStubViewModel_()
                .id("not_paid_invoices_stub")
                .title(state.stubTitle)
                .description(state.stubText)
                .addTo(this)
        }
        // This filter is the complement of the unpaid one, so each invoice lands in exactly one
        // group. For example, three invoices with one marked paid give two pay rows and one detail
        // row.
        val paidInvoices = invoices.filter(InvoiceUiEntity::markedAsPaid)
        if (paidInvoices.isNotEmpty()) {
            // The 12-high opaque gap and the second header appear only when at least one paid
            // invoice exists.
            OpaqueSpaceModel_()
                .id("paid_invoices_divider")
                .height(12)
                .addTo(this)
            InvoicesHeaderItemViewModel_()
                .id("paid_invoices_header")
                .title(R.string.service_invoices_marked_as_paid_group_header)
                .updateDate(state.paidUpdateDate ?: state.updateDate)
                .addTo(this)
            divider("paid_invoices_header_divider")
            // Paid rows use the same item view, but their button goes to onDetailsClick instead of
            // paying.
            paidInvoices.forEach { invoice ->
                InvoiceItemViewModel_()
                    .id(invoice.id)
                    .invoice(invoice)
                    .buttonClickListener { onDetailsClick(invoice) }
                    .addTo(this)
            }
        }
    }

    /**
     * Only the title comes from state. The description and retry label are fixed resources, and
     * the button calls onReloadClick so the caller can reload.
     */
    private fun buildErrorState(errorTitle: String) {
        ErrorViewModel_()
            .id("error")
            .title(errorTitle)
            .description(R.string.invoices_error_description)
            .buttonLabel(R.string.common_try_again)
            .errorButtonListener(onReloadClick)
            .addTo(this)
    }

    private fun buildLoadingState() {
        // Draws one placeholder block per value in skeletonRange, with the value built into every
        // id so the blocks don't collide. Each block is a 16 space, a 40-high skeleton image,
        // another 16 space and a divider.
        skeletonRange.forEach { id ->
            SpaceModel_()
                .id("skeleton_${id}_top_space")
                .height(16)
                .addTo(this)
            SkeletonViewModel_()
                .id("skeleton_$id")
                .imageResource(R.drawable.edit_plannable_template_skeleton_background)
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .horizontalPadding(16)
                .height(40)
                .addTo(this)
            SpaceModel_()
                .id("skeleton_${id}_bottom_space")
                .height(16)
                .addTo(this)
            divider("skeleton_${id}_divider")
        }
    }

    override fun buildModels(state: ServiceInvoicesViewState) {
        // None is drawn the same as Loading, so the skeleton also covers the state before any load
        // has started.
        when (state.invoicesState) {
            is LcenState.Content -> buildContentState(state = state)
            is LcenState.Loading, LcenState.None -> buildLoadingState()
            is LcenState.Error -> buildErrorState(errorTitle = state.errorTitle)
        }
    }
}
