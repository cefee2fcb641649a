/*
 * Contract for storing a nullable delivery city and observing its changes as Optional values.
 */
package com.zalsavel.feature.carddelivery.city.data

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.cardorder.City
import io.reactivex.Observable

interface CardDeliveryCityStorage {

    fun put(city: City?)

    fun getLive(): Observable<Optional<City>>
}
