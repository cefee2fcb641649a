/*
 * Implements the address-selection repository by passing each call straight to the Retrofit API
 * and turning the wrapped network result into a plain Single through convert. Arguments keep their
 * order, and count is sent to the server as the limit query parameter. A positive availability
 * check therefore arrives as Single of true.
 */
package com.zalsavel.feature.cardorderv2.addressselection.data

import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.feature.cardorderv2.addressselection.data.network.AddressSelectionApi
import com.zalsavel.feature.cardorderv2.addressselection.domain.AddressSelectionRepository
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class AddressSelectionDataRepository @Inject constructor(
    private val api: AddressSelectionApi
) : AddressSelectionRepository {

    override fun checkAddressAvailability(
        orderNum: Int,
        cityFiasId: String,
        latitude: Double,
        longitude: Double
    ): Single<Boolean> = api.getAddressAvailability(orderNum, cityFiasId, latitude, longitude).convert()

    override fun getSuggestAddresses(
        query: String,
        cityFiasId: String,
        count: Int
    ): Single<List<SuggestedAddress>> = api.getSuggestAddress(query, cityFiasId, count).convert()
}
