/*
 * Turns the view model's category-filter request into a callback with no arguments.
 */
package com.zalsavel.feature.history.list.presentation

internal class ShowCategoryFilter(private val receiver: HistoryViewModel) : () -> Unit {
    override fun invoke() = receiver.showCategoryFilterRequested()
}
