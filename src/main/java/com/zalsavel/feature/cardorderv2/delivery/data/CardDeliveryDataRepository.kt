/*
 * Implements card delivery over CardDeliveryApi. Slot lookups check AvailableSlotsStorage first
 * and fall back to the network, and successful network results are written back to the storage.
 * Courier and office orders are built from domain parameters into request objects and returned as
 * Completables. The two order calls neither read nor clear the slot cache.
 */
package com.zalsavel.feature.cardorderv2.delivery.data

import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.feature.cardorderv2.delivery.data.network.CardDeliveryApi
import com.zalsavel.feature.cardorderv2.delivery.data.network.OrderCardByCourierRequest
import com.zalsavel.feature.cardorderv2.delivery.data.network.OrderCardToOfficeRequest
import com.zalsavel.feature.cardorderv2.delivery.domain.CardDeliveryRepository
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.OrderCardByCourierParameters
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.OrderCardToOfficeParameters
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CardDeliveryDataRepository @Inject internal constructor(
    private val api: CardDeliveryApi,
    private val availableSlotsStorage: AvailableSlotsStorage
) : CardDeliveryRepository {

    override fun getAvailableSlots(
        orderNum: Int,
        cityFiasId: String,
        latitude: Double,
        longitude: Double
    ): Single<List<AvailableSlot>> {

        // The cache is read right away when this method is called, not on subscription. Slots
        // stored between this call and a later subscribe are not seen.
        val slots = availableSlotsStorage.getSlots(
            cityFiasId = cityFiasId,
            latitude = latitude,
            longitude = longitude,
        )

        // A cached empty list counts as a miss. For example, a stored emptyList() still leads to
        // the api call, so a point with no slots is requested again every time.
        return if (slots != null && slots.isNotEmpty()) {
            Single.just(slots)
        } else {
            // orderNum goes to the api but is not part of the cache key. A later call with another
            // orderNum for the same city and coordinates gets this cached list. The list is stored
            // only on success, so a failed request leaves the cache as it was and the next call
            // retries.
            api.getAvailableSlots(
                orderNum = orderNum,
                cityFiasId = cityFiasId,
                latitude = latitude,
                longitude = longitude
            )
                .convert()
                .doOnSuccess { availableSlots ->
                    availableSlotsStorage.setSlots(
                        cityFiasId = cityFiasId,
                        latitude = latitude,
                        longitude = longitude,
                        availableSlots = availableSlots
                    )
                }
        }
    }

    override fun orderCardByCourier(
        parameters: OrderCardByCourierParameters
    ): Completable {
        // Copies the parameter fields one to one into the request, with no validation or
        // formatting here.
        val request = OrderCardByCourierRequest(
            orderNum = parameters.orderNum,
            cityFiasId = parameters.cityFiasId,
            deliveryDate = parameters.deliveryDate,
            startTimeSlot = parameters.startTimeSlot,
            endTimeSlot = parameters.endTimeSlot,
            latitude = parameters.latitude,
            longitude = parameters.longitude,
            address = parameters.address,
            clientComment = parameters.clientComment
        )
        return api.orderCardByCourier(request).convertOperationResult()
    }

    override fun orderCardToOffice(parameters: OrderCardToOfficeParameters): Completable {
        val request = OrderCardToOfficeRequest(
            orderNum = parameters.orderNum,
            officeId = parameters.officeId
        )
        return api.orderCardToOffice(request).convertOperationResult()
    }
}
