package com.zalsavel.base.presentation.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.zalsavel.library.concurrent.Action
import com.zalsavel.library.concurrent.TaskRunner
import java.util.LinkedList
import java.util.Queue

/**
 * Queue of view model events.
 */
class EventsQueue : MutableLiveData<Queue<Event>>() {

    /**
     * Offers new event into queue.
     */
    @MainThread
    fun offer(event: Event) {
        // Creates new queue if previous is null.
        val queue = value ?: LinkedList<Event>()
        queue.add(event)

        // The same queue is reassigned so LiveData notifies observers of the new event. Setting
        // the value requires the main thread.
        value = queue
    }


    /**
     * Posts event to the events queue.
     */
    fun postEvent(event: Event) {
        // Routes the offer through TaskRunner so callers need not be on the main thread.
        TaskRunner.run(object : Action {
            override fun invoke() {
                offer(event)
            }
        })
    }
}
