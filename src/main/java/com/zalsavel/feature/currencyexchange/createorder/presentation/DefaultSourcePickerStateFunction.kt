/*
 * Chooses a source bank product and maps it to a picker item view state with the view model's
 * resource reader.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

internal class DefaultSourcePickerStateFunction(
    private val list: List<BankProduct>,
    private val model: CurrencyExchangeCreateOrderViewModel
) : (List<BankProduct>) -> ProductPickerItemViewState {

    override fun invoke(items: List<BankProduct>): ProductPickerItemViewState {
        // The product is found in list by formModel.sourceId, else it is the items entry with the
        // largest balance. With items empty, first() throws NoSuchElementException.
        val product = list.firstOrNull { it.bankProductId == model.formModel.sourceId }
            ?: items.maxByOrNull { it.balance }
            ?: items.first()
        return bankProductUiMapper(product, model.resourceReader)
    }
}
