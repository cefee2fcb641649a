/*
 * Holds at most one pending load request and merges each new request into the queued one under a
 * lock. A consumer blocks until a request arrives or the wait times out. Reload callers store
 * their condition data before the request is queued.
 */
package com.zalsavel.library.pagination

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class PendingStateWrapper<ReloadConditionData> {

    private val pendingStates = LinkedBlockingQueue<PendingLoadingState>()

    var reloadCondition: ReloadConditionData? = null
        private set

    /**
     * Polling and then offering under the lock keeps the queue at a single merged entry.
     */
    private fun enqueueState(state: PendingLoadingState) {
        synchronized(this) {
            pendingStates.poll()
                .let { oldState -> combineStates(state, oldState) }
                .also { pendingStates.offer(it) }
        }
    }

    /**
     * RESET wins over everything, then BOTH; PREV and NEXT merge, e.g. PREV then NEXT gives BOTH.
     */
    private fun combineStates(
        newState: PendingLoadingState,
        oldState: PendingLoadingState?
    ) = when {
        oldState == null -> newState
        newState == PendingLoadingState.RESET || oldState == PendingLoadingState.RESET -> PendingLoadingState.RESET
        newState == PendingLoadingState.BOTH || oldState == PendingLoadingState.BOTH -> PendingLoadingState.BOTH
        newState == oldState -> newState
        else -> PendingLoadingState.BOTH
    }

    fun clear() = synchronized(this) {
        pendingStates.clear()
    }

    // BOTH is served as NEXT, with PREV queued for the following call
    val state: PendingLoadingState?
        get() = pendingStates.poll(PENDING_STATE_INTERVAL, TimeUnit.SECONDS)
            .also { synchronized(this) { if (it == PendingLoadingState.BOTH) enqueueState(PendingLoadingState.PREV) } }
            .let { if (it == PendingLoadingState.BOTH) PendingLoadingState.NEXT else it }


    fun offerLoading(state: PendingLoadingState) = enqueueState(state)

    /**
     * The condition is assigned before enqueueing, so a consumer that receives the request reads
     * the new value.
     */
    fun offerReloading(state: PendingLoadingState, reloadConditionData: ReloadConditionData?) =
        run { reloadCondition = reloadConditionData }
            .run { enqueueState(state) }

    companion object {

        /**
         * Seconds the state getter waits before it returns null.
         */
        const val PENDING_STATE_INTERVAL = 30L
    }
}
