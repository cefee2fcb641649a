/*
 * Contract for storing CardDeliveryInfo: put writes a value, and getLive streams it wrapped in
 * Optional.
 */
package com.zalsavel.feature.card.data

import com.gojuno.koptional.Optional
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfo
import io.reactivex.Observable

interface CardDeliveryInfoStorage {

    fun put(cardDeliveryInfo: CardDeliveryInfo)

    fun getLive(): Observable<Optional<CardDeliveryInfo>>

}
