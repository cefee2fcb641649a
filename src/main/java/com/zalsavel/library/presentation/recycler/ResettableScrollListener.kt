package com.zalsavel.library.presentation.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 *
 * Scroll listener to detect when list is scrolled to bottom.
 *
 *
 * Will notify only one time after a particular trigger has surfaced in a list: when the last item is reached.
 * After every reset() the next reached last item will cause a notifier to fire.
 *
 *      // we're at the bottom of the scroll
 *
 *      reset()
 *      ...notifies
 *      ...listener can load more data, add it to the adapter to increase the list size, this listener will notice that list is not scrolled at the bottom anymore
 *      again scroll to reach the new bottom
 *      ...notifies
 *
 */
class ResettableScrollListener(recyclerView: RecyclerView, private val nextEventProducer: () -> Int) {

    /**
     * Cold: each subscriber adds its own scroll listener, and lastValue is shared across all of
     * them.
     */
    private val events = Observable.create { emitter: ObservableEmitter<Int> -> attachListener(recyclerView, this@ResettableScrollListener, emitter) }
    /**
     * The last emitted value. null means the next bottom that is reached will emit.
     */
    private var lastValue: Int? = null

    private fun attachListener(recyclerView: RecyclerView,
                               listener: ResettableScrollListener,
                               emitter: ObservableEmitter<Int>) {
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Scroll events that arrive after dispose are ignored.
                if (emitter.isDisposed) return

                val last = (rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                val size = rv.requireAdapter().lastIndex

                // last reached
                val shouldNotify = (size > 0) && (last == size)

                if (shouldNotify) {
                    val value = listener.nextEventProducer()
                    val saved = listener.lastValue

                    // Reaching the bottom again with an unchanged producer value emits nothing
                    // until reset() is called or the value changes.
                    if (saved == null || value != saved) {
                        listener.lastValue = value
                        emitter.onNext(value)
                    }
                }
            }
        }

        recyclerView.addOnScrollListener(scrollListener)

        // Disposing the subscription removes this scroll listener from the view.
        emitter.setCancellable {
            detachListener(recyclerView, scrollListener)
        }
    }


    private fun detachListener(recyclerView: RecyclerView,
                               scrollListener: RecyclerView.OnScrollListener) {
        recyclerView.removeOnScrollListener(scrollListener)
    }


    /**
     *
     * The list to listen, will notify every time the next bottom of the list is reached
     */
    fun asObservable() = events

    /**
     *
     * Reset will make listener again notify only when the list is scrolled to the next bottom
     */
    fun reset() {
        lastValue = null
    }
}
