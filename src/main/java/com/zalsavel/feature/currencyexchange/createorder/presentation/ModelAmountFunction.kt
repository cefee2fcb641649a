/*
 * Ignores its argument and reads the view model's formModel.amount on each call.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

internal class ModelAmountFunction(
    private val model: CurrencyExchangeCreateOrderViewModel
) : (Long) -> Long {

    override fun invoke(p1: Long) = model.formModel.amount
}
