package com.zalsavel.base.presentation.viewmodel

import androidx.lifecycle.Observer
import timber.log.Timber
import java.util.Queue

/**
 * Logs each event offered to an [EventsQueue], under [tag], when [filter] accepts it. The queue
 * holds the events not yet handled, so the newest one is at its end.
 */
class EventsLogger(
    private val filter: (Event) -> Boolean,
    private val tag: String
) : Observer<Queue<Event>> {

    override fun onChanged(queue: Queue<Event>?) {
        val event = queue?.lastOrNull() ?: return
        if (filter(event)) {
            Timber.tag(tag).d("event: %s", event)
        }
    }
}
