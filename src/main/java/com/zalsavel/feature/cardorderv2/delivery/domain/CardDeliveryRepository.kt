/*
 * Declares the delivery operations the interactors depend on. The slot lookup yields a Single
 * list, while both ordering calls yield a Completable that only signals completion or error.
 * OrderCardByCourierInteractor and OrderCardToOfficeInteractor send the card order only after
 * these Completables complete.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain

import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.OrderCardByCourierParameters
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.OrderCardToOfficeParameters
import io.reactivex.Completable
import io.reactivex.Single

internal interface CardDeliveryRepository {

    fun getAvailableSlots(orderNum: Int, cityFiasId: String, latitude: Double, longitude: Double): Single<List<AvailableSlot>>

    fun orderCardByCourier(parameters: OrderCardByCourierParameters): Completable

    fun orderCardToOffice(parameters: OrderCardToOfficeParameters): Completable
}
