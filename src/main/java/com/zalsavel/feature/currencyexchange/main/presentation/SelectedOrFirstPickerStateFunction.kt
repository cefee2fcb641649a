package com.zalsavel.feature.currencyexchange.main.presentation

import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

/**
 * Provides a picker item view state for either a given [product] or just the first item from the given
 * [fallbackProducts] list if there is no given [product].
 */
internal class SelectedOrFirstPickerStateFunction(
    private val product: BankProduct?,
    private val fallbackProducts: List<BankProduct>,
    private val model: CurrencyExchangeViewModel
) : ((List<BankProduct>) -> ProductPickerItemViewState) {

    /**
     * The availableProducts argument is ignored. With no product and an empty fallback list,
     * first() throws NoSuchElementException.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER")
        availableProducts: List<BankProduct>
    ) = bankProductUiMapper(product ?: fallbackProducts.first(), model.resourceReader)
}
