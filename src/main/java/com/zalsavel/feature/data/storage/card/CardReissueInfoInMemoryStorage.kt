/*
 * Holds the latest card reissue info string. Legacy callers write it through setLegacy, and
 * getLive exposes the same subject.
 */
package com.zalsavel.feature.data.storage.card

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.legacy.data.storage.LegacyCardReissueInfoStorage

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

internal class CardReissueInfoInMemoryStorage @Inject constructor(
    memory: SessionMemory,
) : CardReissueInfoStorage, LegacyCardReissueInfoStorage {

    /**
     * A BehaviorSubject replays the latest value, so late subscribers get the last info at once.
     */
    private val cardReissueInfoCache: BehaviorSubject<String> by memory.behaviorSubject()

    override fun getLive(): Observable<String> = cardReissueInfoCache

    override fun setLegacy(info: String) {
        cardReissueInfoCache.onNext(info)
    }
}
