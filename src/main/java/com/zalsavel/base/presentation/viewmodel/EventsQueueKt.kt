@file:JvmName("EventsQueueKt")

package com.zalsavel.base.presentation.viewmodel

import java.util.Queue

/**
 * Moves every pending event per change, removing each from the shared source queue.
 */
private fun forwardFirstEvent(eventsQueue: EventsQueue, queue: Queue<Event>) {
    while (!queue.isEmpty()) {
        eventsQueue.offer(queue.remove())
    }
}


/**
 * Forwards into the argument queue every time this queue changes. The observer is never removed.
 */
infix fun EventsQueue.merge(eventsQueue: EventsQueue) {
    observeForever { queue ->
        forwardFirstEvent(eventsQueue, queue)
    }
}
