/*
 * Holds a session-scoped boolean flag in a BehaviorSubject built from SessionMemory, starting at
 * false. set emits the new value, and observe hands out the subject itself, so each subscriber
 * first gets the latest value and then every later change.
 */
package com.zalsavel.feature.deeplink.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class DeeplinkAuthorizedZoneInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : DeeplinkAuthorizedZoneStorage {

    private val isDeeplinkAuthorizedZone: BehaviorSubject<Boolean> by behaviorSubject(memory, initial = false)

    override fun observe(): Observable<Boolean> {
        return isDeeplinkAuthorizedZone
    }

    override fun set(isAuthorizedZone: Boolean) {
        isDeeplinkAuthorizedZone.onNext(isAuthorizedZone)
    }
}
