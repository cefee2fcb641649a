/*
 * Tracks paging while interaction history loads one interaction at a time: pages are queued as
 * (id, signature) pairs, get reads the head, and onInteractionLoaded removes it and counts it.
 * isEnded stays false until init has set the total.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.feature.chat.data.network.model.InteractionNetworkEntity
import java.util.LinkedList
import java.util.Queue

internal class History {

    private var totalCount = -1 // Max number of interactions in history to be loaded
    private var loadedCount = 0 // Actual number of interactions loaded in history
    private var lastStartDate = 0L // Start date of the last queued interaction
    var nextPage = 1
        private set

    // Queue for interactions to load: Pair(interactionId, signature)
    private val interactionsQueue: Queue<Pair<String, String>> = LinkedList()

    fun addInteractionsToQueue(interactions: List<InteractionNetworkEntity>) {
        // Keeps only interactions strictly older than the last queued start date, so an
        // overlapping page adds no duplicates. When lastStartDate is 0, every interaction is kept.
        val newInteractions = interactions
            .asSequence()
            .filter { lastStartDate == 0L || it.startDate() < lastStartDate }
            .map { it.id to it.signature }
            .toList()
        if (newInteractions.isEmpty()) return
        nextPage++
        interactionsQueue.addAll(newInteractions)
        // Takes the date from the last element of the whole page, not of the filtered list.
        lastStartDate = interactions.last().startDate()
    }

    /**
     * element throws NoSuchElementException on an empty queue, so check isEmpty first.
     */
    fun get(): Pair<String, String> = interactionsQueue.element()

    fun init(count: Int) {
        // A second call throws IllegalStateException.
        check(!isInitialized()) { "History already initialized." }
        totalCount = count
    }

    fun isEmpty(): Boolean = interactionsQueue.isEmpty()
    fun isInitialized(): Boolean = totalCount != -1
    fun isEnded(): Boolean = isInitialized() && totalCount == loadedCount

    /**
     * remove throws if the queue is empty. loadedCount must reach totalCount exactly for isEnded
     * to be true.
     */
    fun onInteractionLoaded() {
        loadedCount += 1
        interactionsQueue.remove()
    }

    /**
     * Throws IllegalStateException when the start date is missing, which aborts
     * addInteractionsToQueue before anything is queued.
     */
    private fun InteractionNetworkEntity.startDate() =
        checkNotNull(attributes?.startDate) { "StartDate missing for interaction $id" }
}
