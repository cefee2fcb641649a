/*
 * Keeps at most one pending DeeplinkType in a session-scoped BehaviorSubject, using a private
 * marker object for the empty state because RxJava subjects cannot emit null. put and clear emit
 * into the subject, while observe and get read from it and hide the marker.
 */
package com.zalsavel.feature.deeplink.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.domain.entity.deeplink.DeeplinkType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class DeeplinkInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : DeeplinkStorage {

    /**
     * Typed as Any so it can hold either a DeeplinkType or the NoDeeplink marker, and it starts
     * with the marker.
     */
    private val deeplinkCache: BehaviorSubject<Any> by behaviorSubject(memory, initial = NoDeeplink)

    /** Put deeplink data to storage */
    override fun put(deeplinkType: DeeplinkType) {
        deeplinkCache.onNext(deeplinkType)
    }

    /** Observe deeplink storage */
    override fun observe(): Observable<out DeeplinkType> {
        // Marker emissions are dropped, so clear is silent to subscribers, and a new subscriber
        // after clear sees nothing until the next put.
        return deeplinkCache.filter { it is DeeplinkType }.cast(DeeplinkType::class.java)
    }

    /** Get saved deeplink from storage */
    override fun get(): DeeplinkType? {
        return deeplinkCache.value as? DeeplinkType
    }

    /** Clear saved deeplink */
    override fun clear() {
        deeplinkCache.onNext(NoDeeplink)
    }

    private object NoDeeplink
}
