/*
 * Turns the view model's products-filter request into a callback with no arguments.
 */
package com.zalsavel.feature.history.list.presentation

internal class ShowProductsFilter(private val receiver: HistoryViewModel) : () -> Unit {
    override fun invoke() = receiver.showProductsFilterRequested()
}
