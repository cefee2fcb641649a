/*
 * Wraps RecyclerView scroll callbacks in lambdas and guards scrolls against
 * RecyclerView.NO_POSITION. Each listener helper registers its listener and returns it, so the
 * caller can remove it with removeOnScrollListener; only doOnNextScrollState removes its own.
 */
package com.zalsavel.library.presentation.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

private val allowedScrollStates = arrayOf(RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_SETTLING)

/**
 * Executes [action] the next time that the [RecyclerView] is at the given [state].
 */
fun RecyclerView.doOnNextScrollState(state: Int, action: RecyclerView.() -> Unit): RecyclerView.OnScrollListener {
    // Throws IllegalStateException for any value outside allowedScrollStates.
    check(allowedScrollStates.contains(state))

    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == state) {
                // Removed before action runs, so it fires at most once, and only on a later state
                // change, not for the state the view is already in.
                this@doOnNextScrollState.removeOnScrollListener(this)
                action(recyclerView)
            }
        }
    }
    addOnScrollListener(listener)
    return listener
}

fun RecyclerView.doOnScrollStateChanged(action: RecyclerView.(Int) -> Unit): RecyclerView.OnScrollListener {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            action(recyclerView, newState)
        }
    }
    addOnScrollListener(listener)
    return listener
}

fun RecyclerView.doOnScrolled(action: RecyclerView.(Int, Int) -> Unit): RecyclerView.OnScrollListener {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            action(recyclerView, dx, dy)
        }
    }
    addOnScrollListener(listener)
    return listener
}

fun RecyclerView.scrollToPositionSafe(position: Int) {
    // Only a LinearLayoutManager or a subclass is scrolled, with offset 0 aligning the item to the
    // start edge; any other layout manager is left as is.
    if (position != RecyclerView.NO_POSITION) {
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }
}

fun RecyclerView.smoothScrollToPositionSafe(position: Int) {
    if (position != RecyclerView.NO_POSITION) {
        smoothScrollToPosition(position)
    }
}
