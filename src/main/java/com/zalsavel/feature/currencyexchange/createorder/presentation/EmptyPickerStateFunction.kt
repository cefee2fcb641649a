/*
 * Singleton that ignores the product list and always yields a picker item state built from two
 * empty strings.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

object EmptyPickerStateFunction : (List<BankProduct>) -> ProductPickerItemViewState {

    override fun invoke(items: List<BankProduct>) = ProductPickerItemViewState("", "")
}
