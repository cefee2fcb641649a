/*
 * Turns the view model's type-filter request into a callback with no arguments.
 */
package com.zalsavel.feature.history.list.presentation

internal class ShowTypeFilter(private val receiver: HistoryViewModel) : () -> Unit {
    override fun invoke() = receiver.showTypeFilterRequested()
}
