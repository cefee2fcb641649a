/*
 * Turns an expandable item state into Epoxy amount rows. It builds the pay-total row and then the
 * pay-category row, each only when its state is present.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views

import com.airbnb.epoxy.TypedEpoxyController

internal class LoyaltyHistoryAmountEpoxyController : TypedEpoxyController<LoyaltyExpandableItemViewState>() {
    override fun buildModels(transactionSum: LoyaltyExpandableItemViewState?) {
        // A null state builds no models, so the list shows nothing.
        transactionSum ?: return

        transactionSum.payTotalAmount?.let {
            loyaltyAmountItemView {
                id("pay_total_amount")
                state(it)
            }
        }
        transactionSum.payCategoryAmount?.let {
            loyaltyAmountItemView {
                id("pay_category_amount")
                state(it)
                // The category row always gets this top margin, even when there is no total row
                // above it.
                marginTop(18)
            }
        }
    }
}
