/*
 * Extension helpers that turn investment detail items into Epoxy list models and show bottom-sheet
 * dialogs from a BaseFragment. renderInvestmentDetailsItem wraps one item in a list and hands it
 * to renderInvestmentDetailsItems, which adds one InvestmentDetailsViewModel_ per item to the
 * collector. Each dialog helper builds its sheet with createBottomSheetDialog and passes it to
 * show with a fixed tag; both showDetailsDialog overloads share the same tag.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation

import com.airbnb.epoxy.ModelCollector
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentRestrictionUiEntity
import com.zalsavel.feature.investment.openaccount.common.view.InvestmentDetailsViewModel_
import com.zalsavel.feature.investment.openaccount.uk.presentation.term.entity.DetailsDialogUiEntity

fun ModelCollector.renderInvestmentDetailsItem(
    id: String,
    details: InvestmentDetailsItem,
    showDescriptionRequested: ((InvestmentDetailsItem) -> Unit)? = null
) = renderInvestmentDetailsItems(id, listOf(details), showDescriptionRequested)

fun ModelCollector.renderInvestmentDetailsItems(
    id: String,
    details: List<InvestmentDetailsItem>,
    showDescriptionRequested: ((InvestmentDetailsItem) -> Unit)?
) = details.forEachIndexed { index, detailsItem ->
    val model = InvestmentDetailsViewModel_()
    // Model ids combine the caller's prefix with the item index, so the prefix "terms" with two
    // items gives "terms_0" and "terms_1"; ids stay distinct across calls only if each call uses
    // its own prefix.
    model.id("${id}_${index}")
    model.details(detailsItem)
    // The click handler is set on every model; with a null callback a click does nothing.
    model.onClick { showDescriptionRequested?.invoke(detailsItem) }
    add(model)
}

fun BaseFragment.showDetailsDialog(item: InvestmentDetailsItem) {
    // Items without a description show no dialog at all, so the call is silently ignored for them.
    if (item.description != null) {
        show(createBottomSheetDialog {
            title(item.title)
            description(item.description)
        }, "DESCRIPTION_DIALOG_TAG")
    }
}

fun BaseFragment.showRestrictionBottomSheet(
    restriction: InvestmentRestrictionUiEntity,
    showOfficesScreenRequested: () -> Unit,
    showChatScreenRequested: () -> Unit,
    cancelRequested: () -> Unit
) {
    show(createBottomSheetDialog {
        title(restriction.title)
        description(restriction.description)
        // Three positive buttons are added in this order: chat, offices, then cancel, which is
        // also a positive button here.
        positiveButton(R.string.common_show_chat_screen_button,
            action = showChatScreenRequested)
        positiveButton(R.string.common_show_atms_and_offices_screen_button,
            action = showOfficesScreenRequested)
        positiveButton(R.string.common_cancel,
            action = cancelRequested)
    }, "INVESTMENT_RESTRICTION_DIALOG_TAG")
}

fun BaseFragment.showDetailsDialog(item: DetailsDialogUiEntity) {
    show(createBottomSheetDialog {
        title(item.title)
        description(item.description)
    }, "DESCRIPTION_DIALOG_TAG")
}
