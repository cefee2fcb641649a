/*
 * Maps the given product, or list's first one when it is null, to a picker item state, ignoring
 * items.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

internal class PickerDefaultStateFunction(
    private val product: BankProduct?,
    private val list: List<BankProduct>,
    private val model: CurrencyExchangeCreateOrderViewModel
) : (List<BankProduct>) -> ProductPickerItemViewState {
    /**
     * The same product and list feed SourceIdFallbackFunction, so the sourceId follows the same
     * fallback. With a null product and an empty list, first() throws.
     */
    override fun invoke(items: List<BankProduct>) =
        bankProductUiMapper(product ?: list.first(), model.resourceReader, SourceIdFallbackFunction(product, list))
}
