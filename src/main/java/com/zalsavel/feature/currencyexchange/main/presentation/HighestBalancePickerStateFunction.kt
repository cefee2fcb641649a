package com.zalsavel.feature.currencyexchange.main.presentation

import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

/**
 * Provides a picker item view state for the given [product] if there is one, otherwise for the product
 * with the highest balance from the given [fallbackProducts] list (or its first item).
 */
internal class HighestBalancePickerStateFunction(
    private val product: BankProduct?,
    private val fallbackProducts: List<BankProduct>,
    private val model: CurrencyExchangeViewModel
) : ((List<BankProduct>) -> ProductPickerItemViewState) {

    /**
     * The availableProducts argument is ignored. On a balance tie, maxByOrNull keeps the earliest
     * product. With no product and an empty list, first() throws NoSuchElementException.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER")
        availableProducts: List<BankProduct>
    ) = bankProductUiMapper(
        product ?: fallbackProducts.maxByOrNull { it.balance } ?: fallbackProducts.first(),
        model.resourceReader
    )
}
