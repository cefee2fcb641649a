/*
 * Passes every Event it receives to the fragment's onEvent, so the fragment's handler can be used
 * as a plain function value.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal class EventReference(
    receiver: HistoryFragment
) : (@kotlin.ParameterName(name = "event") Event) -> Unit {
    private val fragment = receiver

    override fun invoke(event: Event) {
        fragment.onEvent(event)
    }
}
