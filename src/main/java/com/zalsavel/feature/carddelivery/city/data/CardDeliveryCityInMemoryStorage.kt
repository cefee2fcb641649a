/*
 * Holds the chosen delivery city in a BehaviorSubject backed by SessionMemory, so writers push a
 * nullable city and readers observe the latest value.
 */
package com.zalsavel.feature.carddelivery.city.data

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.domain.entity.cardorder.City
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class CardDeliveryCityInMemoryStorage @Inject constructor(memory: SessionMemory) :
    CardDeliveryCityStorage {

    private val cardDeliveryCityCache: BehaviorSubject<Optional<City>>
            by behaviorSubject(memory)

    /**
     * A null city is emitted as an empty Optional, so observers see the choice cleared.
     */
    override fun put(city: City?) = cardDeliveryCityCache.onNext(city.toOptional())

    override fun getLive(): Observable<Optional<City>> = cardDeliveryCityCache
}
