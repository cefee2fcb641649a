package com.zalsavel.feature.currencyexchange.main.presentation

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

/**
 * A trivial function that just returns an empty picker state for any given products list.
 */
private object EmptyPickerStateFunction : (List<BankProduct>) -> ProductPickerItemViewState {

    /**
     * The products argument is ignored, so every call yields an equal blank picker state.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER")
        products: List<BankProduct>
    ) = ProductPickerItemViewState("", "")
}
