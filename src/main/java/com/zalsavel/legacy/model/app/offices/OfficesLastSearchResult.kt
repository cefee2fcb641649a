/*
 * Keeps up to five distinct Poi values, newest first, in a deque.
 */
package com.zalsavel.legacy.model.app.offices

import java.util.ArrayDeque

data class OfficesLastSearchResult(val offices: ArrayDeque<Poi>) {

    fun cache(poi: Poi) {
        if (!offices.contains(poi)) {
            // At the cap, the oldest entry at the tail is dropped before the new one is added at
            // the head. A Poi already present, judged by equals, is neither added nor moved.
            if (offices.size == MAX_RESULTS_SIZE) {
                offices.pollLast()
                offices.addFirst(poi)
            } else {
                offices.addFirst(poi)
            }
        }
    }

    companion object {
        private const val MAX_RESULTS_SIZE = 5
    }
}
