/*
 * Keeps the chosen card's order parameters in session memory and carries the selected delivery
 * city and address as hot streams. Writers push values with updateCity and updateAddress, readers
 * subscribe through cityChanges and addressChanges, and clear resets all three pieces of state
 * together.
 */
package com.zalsavel.feature.cardorderv2.common.data

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.feature.cardorderv2.common.domain.CardOrderParameters
import com.zalsavel.feature.cardorderv2.common.domain.CardOrderParamsStorage

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

internal class CardOrderParamsDataStorage @Inject constructor(
    memory: SessionMemory
) : CardOrderParamsStorage {

    /**
     * The value is read and written through a SessionMemory delegate rather than a field of this
     * object, so it lives as long as that memory does.
     */
    override var cardOrderParameters: CardOrderParameters? by memory.nullable()

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a subscriber gets None
     * before any city has been set.
     */
    private var cityChangesSubject = BehaviorSubject.createDefault<Optional<City>>(None)
    private var addressChangesSubject = BehaviorSubject.createDefault<Optional<SuggestedAddress>>(None)

    /**
     * Returns the subject itself, so subscribers see every later updateCity or clearSelectedCity
     * emission.
     */
    override fun cityChanges(): Observable<Optional<City>> {
        return cityChangesSubject
    }

    override fun addressChanges(): Observable<Optional<SuggestedAddress>> {
        return addressChangesSubject
    }

    override fun updateCity(city: Optional<City>) {
        cityChangesSubject.onNext(city)
    }

    override fun updateAddress(address: Optional<SuggestedAddress>) {
        addressChangesSubject.onNext(address)
    }

    /**
     * Emits None rather than completing the stream, so existing subscribers stay subscribed and
     * just see the selection as empty.
     */
    override fun clearSelectedCity() {
        cityChangesSubject.onNext(None)
    }

    override fun clearSelectedAddress() {
        addressChangesSubject.onNext(None)
    }

    /**
     * Emits None on both streams, so active subscribers are told the selection is gone as well as
     * the parameters.
     */
    override fun clear() {
        cardOrderParameters = null
        clearSelectedCity()
        clearSelectedAddress()
    }
}
