/*
 * Immutable state for a sum input: the sum as a Long, the selected currency, an optional title,
 * optional currency and increase-button lists, input state, precision and a resize flag.
 */
package com.zalsavel.design.kit.components.sum

import com.zalsavel.design.kit.components.currency.CurrencyViewState
import com.zalsavel.design.kit.components.input.InputState

data class InputSumViewState(
    val sum: Long,
    val selectedCurrency: CurrencyViewState,
    val title: String?,
    val currencies: List<CurrencyViewState>? = null,
    val increaseButtons: List<IncreaseButtonUiKit>? = null,
    val state: InputState = InputState.Normal(),
    val precision: Int = 2,
    val shouldResize: Boolean = true,
) {
    companion object {
        /**
         * Zero sum, default currency and no title; every other field keeps its declared default.
         */
        val DEFAULT = InputSumViewState(
            sum = 0,
            selectedCurrency = CurrencyViewState.DEFAULT,
            title = null,
        )
    }
}
