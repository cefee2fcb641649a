/*
 * Defines a layout strategy where an implementation only decides which of the seven
 * caller-supplied builder callbacks to call, and in what order.
 */
package com.zalsavel.feature.metalaccount.presentation.operations.state

interface MetalOperationsUiState {
    fun buildUi(
        buildMetalProducts: () -> Unit,
        buildMoneyProducts: (titleRes: Int) -> Unit,
        buildMetalAmount: () -> Unit,
        buildMoneyAmount: () -> Unit,
        buildExchangeBlock: () -> Unit,
        buildDivider: (key: String) -> Unit,
        buildMoneyTipBlock: () -> Unit,
    )
}
