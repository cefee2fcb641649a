/*
 * Produces the picker item state for a product fixed at construction, formatted with the view
 * model's resource reader, as a function taking a product list.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.feature.presentation.bankproduct.converters.toPickerItemDefaultState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

private class SelectedProductPickerStateMapper(
    private val product: BankProduct,
    private val model: TransferCardToCardViewModel,
) : (List<BankProduct>) -> ProductPickerItemViewState {

    /**
     * The products argument is not read, so every call returns the same product's state.
     */
    override operator fun invoke(products: List<BankProduct>): ProductPickerItemViewState =
        product.toPickerItemDefaultState(model.resourceReader)
}
