/*
 * Turns the view model's period-picker request into a callback with no arguments.
 */
package com.zalsavel.feature.history.list.presentation

internal class ShowPeriodFilterPicker(private val receiver: HistoryViewModel) : () -> Unit {
    override fun invoke() = receiver.showPeriodFilterPickerRequested()
}
