/*
 * Holds the chosen delivery address in a BehaviorSubject taken from SessionMemory. Each subscriber
 * to getLive gets the latest stored value as soon as it subscribes, and then every later put.
 */
package com.zalsavel.feature.carddelivery.address.data

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class CardDeliveryAddressInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : CardDeliveryAddressStorage {

  private val cardDeliveryAddressCache: BehaviorSubject<Optional<SuggestedAddress>> by memory.behaviorSubject()

  override fun getLive(): Observable<Optional<SuggestedAddress>> {
    return cardDeliveryAddressCache
  }

  override fun put(address: SuggestedAddress?) {
    // A null address is sent as an empty Optional, because an RxJava subject cannot carry null.
    cardDeliveryAddressCache.onNext(address.toOptional())
  }
}
