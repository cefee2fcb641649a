/*
 * Turns the view model's reset-filters request into a callback with no arguments.
 */
package com.zalsavel.feature.history.list.presentation

internal class ResetFilters(private val receiver: HistoryViewModel) : () -> Unit {
    override fun invoke() = receiver.resetFiltersRequested()
}
