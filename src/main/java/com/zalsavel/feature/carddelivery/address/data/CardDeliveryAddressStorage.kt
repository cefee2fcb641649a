package com.zalsavel.feature.carddelivery.address.data

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import io.reactivex.Observable

/**
 * Interface for functions to get and put [SuggestedAddress]
 */
interface CardDeliveryAddressStorage {

  /**
   * Method to get [SuggestedAddress] on cache change
   *
   * @return [Optional] holding [SuggestedAddress] or nothing
   */
  fun getLive(): Observable<Optional<SuggestedAddress>>

  /**
   * Method to cache [SuggestedAddress]
   */
  fun put(address: SuggestedAddress?)
}
