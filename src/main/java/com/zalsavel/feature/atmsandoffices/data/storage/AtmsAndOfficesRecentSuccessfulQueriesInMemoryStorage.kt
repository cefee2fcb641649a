/*
 * Keeps recent successful search queries for the session in an oldest-first queue held by a
 * subject from behaviorSubject over SessionMemory. add prunes and evicts, appends, then re-emits
 * the same queue, and getLive maps each emission to a newest-first list.
 */
package com.zalsavel.feature.atmsandoffices.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import io.reactivex.Observable
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import javax.inject.Inject

class AtmsAndOfficesRecentSuccessfulQueriesInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory
) : AtmsAndOfficesRecentSuccessfulQueriesStorage {

    private val recentSuccessfulQueriesCache by behaviorSubject<Queue<String>>(sessionMemory)

    init {
        if (!recentSuccessfulQueriesCache.hasValue()) {
            recentSuccessfulQueriesCache.onNext(LinkedList())
        }
    }

    override fun add(query: String) {
        // checkNotNull throws IllegalStateException if the subject has no value, which init rules
        // out by seeding an empty LinkedList. Example: with ["ban", "atm"], adding "Bank" drops
        // "ban", evicts nothing and leaves ["atm", "Bank"], emitted as ["Bank", "atm"].
        checkNotNull(recentSuccessfulQueriesCache.value).let { queue ->
            queue.removeQueriesPrefixOf(query)
            queue.evictOldestQuery()
            queue.offer(query)
            recentSuccessfulQueriesCache.onNext(queue)
        }
    }

    override fun getLive(): Observable<List<String>> =
        recentSuccessfulQueriesCache.map { it.reversedList() }

    /**
     * The list is taken oldest first, the reverse of what getLive emits.
     */
    override fun replaceAll(queries: List<String>) {
        recentSuccessfulQueriesCache.onNext(LinkedList(queries))
    }

    // region Util
    private fun Queue<String>.evictOldestQuery() {
        // Checked before offer, so a full queue of three drops its oldest and is back to three
        // after the append.
        if (size >= MAX_RECENT_SUCCESSFUL_QUERIES_COUNT) {
            poll()
        }
    }

    /**
     * Matches are collected first and removed after the loop, so the queue is not changed while
     * iterating.
     */
    private fun Queue<String>.removeQueriesPrefixOf(query: String) {
        val locale = Locale.getDefault()
        val prefixOfQueries = mutableListOf<String>()
        val iterator = iterator()
        while (iterator.hasNext()) {
            val recentQuery = iterator.next()
            // should consider Locale to correctly compare strings
            if (query.lowercase(locale).startsWith(recentQuery.lowercase(locale))) {
                prefixOfQueries.add(recentQuery)
            }
        }
        prefixOfQueries.forEach { remove(it) }
    }

    private fun Queue<String>.reversedList(): List<String> =
        toList().reversed()

    companion object {
        // we shouldn't save more than 3 last successful queries!
        private const val MAX_RECENT_SUCCESSFUL_QUERIES_COUNT = 3
    }
    // endregion Util
}
