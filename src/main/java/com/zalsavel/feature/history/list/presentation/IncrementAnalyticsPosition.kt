/*
 * Turns the view model's analytics-position increment request into a callback with no arguments.
 */
package com.zalsavel.feature.history.list.presentation

internal class IncrementAnalyticsPosition(private val receiver: HistoryViewModel) : () -> Unit {
    override fun invoke() = receiver.incrementAnalyticsPositionRequested()
}
