/*
 * Keeps the ids of recently viewed points in a session-scoped BehaviorSubject holding a queue,
 * oldest at the head. add moves an id to the tail and caps the queue at five entries. getLive
 * emits it newest first.
 */
package com.zalsavel.feature.atmsandoffices.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject

class RecentViewedAtmsAndOfficesInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory
) : RecentViewedAtmsAndOfficesStorage {

    private val recentViewedAtmsAndOfficesCache: BehaviorSubject<Queue<String>> by sessionMemory.behaviorSubject()

    /**
     * The subject lives in session memory and may already hold a queue, so an empty one is seeded
     * only when it has no value. add relies on this.
     */
    init {
        if (!recentViewedAtmsAndOfficesCache.hasValue()) {
            recentViewedAtmsAndOfficesCache.onNext(LinkedList<String>())
        }
    }

    /**
     * Mutates the current queue in place, then re-emits it. Example: [a,b,c,d,e] plus f drops a,
     * giving [b,c,d,e,f]. Plus c instead gives [a,b,d,e,c].
     */
    override fun add(id: String) {
        recentViewedAtmsAndOfficesCache.value!!.apply {
            if (contains(id)) {
                remove(id)
            }
            // Runs after the duplicate is removed, so re-adding an existing id never evicts
            // another one.
            if (size >= 5) {
                poll()
            }
            offer(id)
        }.run(recentViewedAtmsAndOfficesCache::onNext)
    }

    override fun getLive(): Observable<List<String>> {
        // Reversed so the most recently added id comes first.
        return recentViewedAtmsAndOfficesCache.map { it.toList().reversed() }
    }

    override fun replaceAll(ids: List<String>) {
        // Stores ids in the given order without the five-entry cap.
        recentViewedAtmsAndOfficesCache.onNext(LinkedList(ids))
    }
}
