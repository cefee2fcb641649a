package com.zalsavel.library.presentation.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zalsavel.library.reflection.withEnforcedAccess
import timber.log.Timber

/**
 *
 * Will notify `block` when `elementsFromEnd` from end was reached by scrolling down the list
 */
fun RecyclerView.doOnThresholdReached(elementsFromEnd: Int, block: () -> Unit) {
    // Position of the last fully visible item at the previous scroll. 0 means nothing has been
    // seen yet.
    var value = 0

    addOnScrollListener(object: RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)

            // The cast throws if the layout manager is not a LinearLayoutManager.
            val last = (rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            val size = rv.requireAdapter().lastIndex

            // With 10 items (lastIndex 9) and elementsFromEnd 3, the threshold is 6. block fires
            // on the scroll that moves the last visible position from 6 or less to 7 or more.
            val reachMiddle = size - elementsFromEnd

            // threshold passed since the previous scroll, or last item visible while nothing was seen before
            val middleReached = value <= reachMiddle && reachMiddle < last
            val lastReached = size == last && value == 0

            val shouldNotify = middleReached || lastReached

            // Saved after both checks so the next scroll is compared with this one.
            value = last

            // size > 0 keeps empty and single-item lists from notifying.
            if (size > 0 && shouldNotify) {
                block()
            }
        }
    })
}


/**
 *
 * Will notify only when last item was reached
 */
fun RecyclerView.resettableScrollListener(onNextEventProducer: () -> Int) = ResettableScrollListener(this, onNextEventProducer)


/**
 *
 * Will notify only when last item was reached
 */
fun EpoxyRecyclerView.resettableScrollListener(onNextEventProducer: () -> Int) =
    ResettableScrollListener(this) { onNextEventProducer() }


/**
 *
 * Will notify only when the last item was reached
 */
fun <A: RecyclerView.Adapter<*>> RecyclerView.resettableScrollListener(onNextEventProducer: A.() -> Int) =
    ResettableScrollListener(this) { onNextEventProducer(adapter as A) }


/**
 *
 * Can be used only in Epoxy RecyclerView.
 * Epoxy controllers are private, so we need to get them via reflection
 */
fun <C: EpoxyController> EpoxyRecyclerView.resettableScrollListener(onNextEventProducer: C.() -> Int): ResettableScrollListener {
    val field = runCatching { EpoxyRecyclerView::class.java.getDeclaredField("b").withEnforcedAccess() }
    val epoxyController = field.mapCatching { it.get(this) }

    epoxyController.onFailure { Timber.d(it) }

    // If the field lookup or read fails, the failure is logged and this throws
    // IllegalStateException.
    val controller = epoxyController.getOrNull() as EpoxyController?
        ?: error("Unable to obtain epoxyController from EpoxyRecyclerView")

    return ResettableScrollListener(this) { onNextEventProducer(controller as C) }
}
