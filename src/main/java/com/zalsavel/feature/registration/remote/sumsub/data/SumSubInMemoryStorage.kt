/*
 * Keeps the latest SumSub status in a BehaviorSubject obtained through the behaviorSubject
 * delegate over AppMemory. putStatus pushes a value that every subscriber of statusLive receives,
 * and a new subscriber first gets the most recent value.
 */
package com.zalsavel.feature.registration.remote.sumsub.data

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.feature.registration.remote.sumsub.domain.SumSubStatus

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class SumSubInMemoryStorage @Inject constructor(
    memory: AppMemory
) : SumSubStorage {

    private val sumSubStatus: BehaviorSubject<SumSubStatus> by behaviorSubject(memory)

    /**
     * The subject is returned typed as Observable, so callers are meant to push values only
     * through putStatus.
     */
    override val statusLive: Observable<SumSubStatus>
        get() = sumSubStatus

    override fun putStatus(status: SumSubStatus) {
        sumSubStatus.onNext(status)
    }
}
