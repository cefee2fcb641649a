/*
 * Turns an optional bank product, or one taken from the incoming product list, into a product
 * picker item state, formatted with the view model's resource reader.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.feature.presentation.bankproduct.converters.toPickerItemDefaultState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

/**
 * With a null product and an empty list, first() throws NoSuchElementException, so the list must
 * be non-empty whenever the product is null.
 */
private class ProductPickerFallbackMapper(
    private val product: BankProduct?,
    private val model: TransferCardToCardViewModel,
) : (List<BankProduct>) -> ProductPickerItemViewState {

    // Uses the given product if present, otherwise the first product of the list.
    override operator fun invoke(products: List<BankProduct>): ProductPickerItemViewState =
        product?.toPickerItemDefaultState(model.resourceReader)
            ?: products.first().toPickerItemDefaultState(model.resourceReader)
}
