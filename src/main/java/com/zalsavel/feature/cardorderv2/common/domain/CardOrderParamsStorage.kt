/*
 * Defines the storage contract for card order parameters and the selected city and address
 * streams, which the interactors in this package read and write.
 */
package com.zalsavel.feature.cardorderv2.common.domain

import com.gojuno.koptional.Optional
import com.zalsavel.base.data.storage.Clearable
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.domain.entity.cardorder.SuggestedAddress

import io.reactivex.Observable

/**
 * Because it extends Clearable, callers can reset everything here with one call.
 */
interface CardOrderParamsStorage : Clearable {
    var cardOrderParameters: CardOrderParameters?

    fun addressChanges(): Observable<Optional<SuggestedAddress>>

    fun cityChanges(): Observable<Optional<City>>

    fun clearSelectedAddress()

    fun clearSelectedCity()

    fun updateAddress(address: Optional<SuggestedAddress>)

    fun updateCity(city: Optional<City>)
}
