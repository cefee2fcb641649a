/*
 * Turns a list of invoice groups into Epoxy models for a RecyclerView. Each group yields a header,
 * a divider and one row per invoice, and a gray spacer goes between groups. Tapping a row's button
 * hands that invoice to the onPayClick callback.
 */
package com.zalsavel.feature.invoices.allinvoices.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.invoices.common.model.InvoiceUiEntity
import com.zalsavel.feature.invoices.common.model.InvoiceUiGroup
import com.zalsavel.feature.invoices.common.view.InvoiceItemViewModel_
import com.zalsavel.feature.invoices.common.view.InvoicesHeaderItemViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace

internal class AllInvoicesEpoxyController(private val onPayClick: (InvoiceUiEntity) -> Unit) :
    TypedEpoxyController<List<InvoiceUiGroup>>() {

    /**
     * Called by TypedEpoxyController on each setData. Header, divider and spacer ids come from the
     * group's hashCode, while rows use the invoice's own id.
     */
    override fun buildModels(invoices: List<InvoiceUiGroup>) {
        invoices.forEachIndexed { index, group ->
            val modelTag = group.hashCode().toString()
            add(
                InvoicesHeaderItemViewModel_().apply {
                    id("group_$modelTag")
                    // The title comes from the group's first invoice, so a group with an empty
                    // list makes first() throw.
                    title(group.list.first().title)
                    updateDate(group.updateDate)
                }
            )
            divider("group_${modelTag}_divider")
            group.list.forEach { invoice ->
                add(
                    InvoiceItemViewModel_().apply {
                        id(invoice.id)
                        invoice(invoice)
                        buttonClickListener { onPayClick(invoice) }
                    }
                )
            }
            // The spacer separates groups, so none follows the last one
            if (index != invoices.size - 1) {
                // With three groups, spacers are added after index 0 and index 1 only.
                loweredLightGraySpace("divider_$modelTag", GROUP_DIVIDER_HEIGHT_DP)
            }
        }
    }

    companion object {
        private const val GROUP_DIVIDER_HEIGHT_DP = 12
    }
}
