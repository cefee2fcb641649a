/*
 * Holds the SMS info activation flag in a BehaviorSubject delegated to session memory. set pushes
 * a value, and live replays the latest one to each new subscriber.
 */
package com.zalsavel.feature.data.storage.notification

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SmsInfoStatusInMemoryStorage @Inject constructor(memory: SessionMemory) : SmsInfoStatusStorage {

    override val live: Observable<Boolean>
        get() = smsInfoActivationStatus

    override fun set(isActivated: Boolean) {
        smsInfoActivationStatus.onNext(isActivated)
    }

    private var smsInfoActivationStatus: BehaviorSubject<Boolean> by behaviorSubject(memory)
}
