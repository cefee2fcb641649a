/*
 * Contract for the address screen's data: one lookup returns suggestions for text within a city,
 * and one returns a yes-or-no availability check for coordinates tied to an order number.
 */
package com.zalsavel.feature.cardorderv2.addressselection.domain

import com.zalsavel.domain.entity.cardorder.SuggestedAddress

import io.reactivex.Single

interface AddressSelectionRepository {

    fun getSuggestAddresses(
        query: String,
        cityFiasId: String,
        count: Int,
    ): Single<List<SuggestedAddress>>

    fun checkAddressAvailability(
        orderNum: Int,
        cityFiasId: String,
        latitude: Double,
        longitude: Double
    ): Single<Boolean>
}
