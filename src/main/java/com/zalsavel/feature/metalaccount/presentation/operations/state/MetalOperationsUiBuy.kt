/*
 * Lays out the buy screen by calling the caller-supplied builder callbacks in a fixed sequence, so
 * the order of calls here is the order in which the caller receives the blocks.
 */
package com.zalsavel.feature.metalaccount.presentation.operations.state

import com.zalsavel.feature.metalaccount.R

class MetalOperationsUiBuy : MetalOperationsUiState {

    override fun buildUi(
        buildMetalProducts: () -> Unit,
        buildMoneyProducts: (titleRes: Int) -> Unit,
        buildMetalAmount: () -> Unit,
        buildMoneyAmount: () -> Unit,
        buildExchangeBlock: () -> Unit,
        buildDivider: (key: String) -> Unit,
        buildMoneyTipBlock: () -> Unit,
    ) {
        // Money products lead here, under the source title string.
        buildMoneyProducts(R.string.source_title)

        // Each divider gets its own key string so the two dividers can be told apart.
        buildDivider("divider_money_metal")

        buildMetalProducts()

        buildDivider("divider_metal_amount")

        buildMetalAmount()
        buildExchangeBlock()
        buildMoneyAmount()
        buildMoneyTipBlock()
    }
}
