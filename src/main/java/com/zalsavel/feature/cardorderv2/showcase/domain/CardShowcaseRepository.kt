/*
 * Declares the contract this feature relies on to load showcase cards, send regular and virtual
 * salary card orders, check whether the client may order a card and start an order. Each call
 * returns an RxJava Single, so callers choose scheduling and error handling themselves.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain

import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.entity.showcase.CardOrderInfo
import com.zalsavel.feature.cardorderv2.orderdetails.domain.entity.InitCardOrderParams
import com.zalsavel.feature.cardorderv2.showcase.data.network.request.CardOrderSendRequest
import com.zalsavel.feature.cardorderv2.showcase.domain.entity.CheckClientCanOrderCardResult
import io.reactivex.Single

interface CardShowcaseRepository {

    fun getAvailableCards(type: CardShowcaseType): Single<List<AvailableCard>>

    /**
     * superToken is nullable, so implementations must accept an order sent without it; the virtual
     * salary variant takes the same inputs.
     */
    fun sendCardOrder(request: CardOrderSendRequest, superToken: String?): Single<CardOrderInfo>

    fun sendVirtualSalaryCardOrder(request: CardOrderSendRequest, superToken: String?): Single<CardOrderInfo>

    fun checkClientCanOrderCard(): Single<CheckClientCanOrderCardResult>

    fun initCardOrder(initCardOrderParams: InitCardOrderParams): Single<Int>
}
