/*
 * Keeps the latest CardDeliveryInfo in a BehaviorSubject taken from SessionMemory. getLive replays
 * the last value put to each new subscriber and then pushes later puts. Each put emits the info
 * wrapped in Optional, and because the argument is non-null that Optional is never empty.
 */
package com.zalsavel.feature.card.data

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfo
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class CardDeliveryInfoInMemoryStorage @Inject constructor(memory: SessionMemory) : CardDeliveryInfoStorage {

    private val cardDeliveryInfoCache: BehaviorSubject<Optional<CardDeliveryInfo>> by memory.behaviorSubject()

    override fun getLive(): Observable<Optional<CardDeliveryInfo>> = cardDeliveryInfoCache

    override fun put(cardDeliveryInfo: CardDeliveryInfo) {
        cardDeliveryInfoCache.onNext(cardDeliveryInfo.toOptional())
    }

}
