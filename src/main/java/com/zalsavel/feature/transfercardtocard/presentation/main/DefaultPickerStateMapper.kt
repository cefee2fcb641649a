/*
 * Builds the picker item state for one bank product fixed at construction, as a function over a
 * product list, formatted with the view model's resource reader.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.feature.presentation.bankproduct.converters.toPickerItemDefaultState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

private class DefaultPickerStateMapper(
    private val product: BankProduct,
    private val model: TransferCardToCardViewModel,
) : (List<BankProduct>) -> ProductPickerItemViewState {

    /**
     * The incoming list is never read, so any list, empty included, yields the same state.
     */
    override operator fun invoke(incoming: List<BankProduct>): ProductPickerItemViewState = product.toPickerItemDefaultState(model.resourceReader)
}
