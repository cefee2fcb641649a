/*
 * Retrofit interface with one GET call for the virtual salary card offer. The Result wrapper
 * delivers HTTP and network failures as values instead of stream errors.
 */
package com.zalsavel.feature.card.salary.offers.data.network

import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer
import com.zalsavel.feature.card.salary.offers.data.network.entities.VirtualSalaryCardOfferNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET

interface SalaryCardOffersApi {

    @GET("card/offer/virtual-salary")
    fun getVirtualSalaryCardOffer(): Single<Result<Wrapper<VirtualSalaryCardOfferNetworkEntity, VirtualSalaryCardOffer>>>
}
