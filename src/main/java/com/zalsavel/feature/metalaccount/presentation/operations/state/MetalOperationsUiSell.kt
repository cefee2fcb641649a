/*
 * Emits the sell screen layout through the same builder callbacks as the buy layout, but with
 * metal products leading and money products moved to the very end.
 */
package com.zalsavel.feature.metalaccount.presentation.operations.state

import com.zalsavel.feature.metalaccount.R

class MetalOperationsUiSell : MetalOperationsUiState {

    override fun buildUi(
        buildMetalProducts: () -> Unit,
        buildMoneyProducts: (titleRes: Int) -> Unit,
        buildMetalAmount: () -> Unit,
        buildMoneyAmount: () -> Unit,
        buildExchangeBlock: () -> Unit,
        buildDivider: (key: String) -> Unit,
        buildMoneyTipBlock: () -> Unit,
    ) {
        buildMetalProducts()

        buildDivider("divider_metal_amount")

        buildMetalAmount()
        buildExchangeBlock()
        buildMoneyAmount()
        buildMoneyTipBlock()

        buildDivider("divider_money_amount")

        // Money products come last here and use the destination title instead of the source title.
        buildMoneyProducts(R.string.destination_title)
    }
}
