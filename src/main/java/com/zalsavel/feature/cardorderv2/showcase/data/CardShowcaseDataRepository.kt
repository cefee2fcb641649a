/*
 * Implements CardShowcaseRepository by forwarding each call to CardOrderApi and passing the
 * response through convert(). Only the available-card list goes through CardShowcaseStorage: a
 * stored list is returned without a network call, and a fetched list is stored after a successful
 * load. Order-init parameters are repacked into request objects, and the two send calls take an
 * optional super token.
 */
package com.zalsavel.feature.cardorderv2.showcase.data

import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.entity.showcase.CardOrderInfo
import com.zalsavel.feature.cardorderv2.common.data.network.CardOrderApi
import com.zalsavel.feature.cardorderv2.orderdetails.domain.entity.InitCardOrderParams
import com.zalsavel.feature.cardorderv2.showcase.data.network.toNetworkCode
import com.zalsavel.feature.cardorderv2.showcase.data.network.request.CardDataRequest
import com.zalsavel.feature.cardorderv2.showcase.data.network.request.CardOrderInitRequest
import com.zalsavel.feature.cardorderv2.showcase.data.network.request.CardOrderSendRequest
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseStorage
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseType
import com.zalsavel.feature.cardorderv2.showcase.domain.entity.CheckClientCanOrderCardResult
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Single

import javax.inject.Inject

class CardShowcaseDataRepository @Inject constructor(
    private val cardOrderApi: CardOrderApi,
    private val cardShowcaseStorage: CardShowcaseStorage
) : CardShowcaseRepository {

    /**
     * Asks the server whether the client may order a card, and maps the response into the domain
     * result through convert().
     */
    override fun checkClientCanOrderCard(): Single<CheckClientCanOrderCardResult> =
        cardOrderApi.checkClient().convert()

    /**
     * The storage lookup runs when this method is called, not on subscription, so the returned
     * Single keeps the branch chosen at that moment. Failed loads are never stored, so the next
     * call retries the network. Types other than CREDIT_SITE send a null code to the API.
     */
    override fun getAvailableCards(type: CardShowcaseType): Single<List<AvailableCard>> {
        // Cached cards are served from session memory; otherwise they are loaded and cached
        return cardShowcaseStorage.getCards(type)?.let { Single.just(it) }
            ?: cardOrderApi.getAvailableCards(type.toNetworkCode())
                .convert()
                .doOnSuccess { cardShowcaseStorage.putCards(type, it) }
    }

    /**
     * The six fields are passed to CardDataRequest by position, so they must stay in its
     * constructor order: code, typeCode, tariffTypeId, segment, plasticTypeCode, product.
     */
    override fun initCardOrder(initCardOrderParams: InitCardOrderParams): Single<Int> =
        cardOrderApi
            .initCardOrder(
                CardOrderInitRequest(
                    card = CardDataRequest(
                        initCardOrderParams.code,
                        initCardOrderParams.typeCode,
                        initCardOrderParams.tariffTypeId,
                        initCardOrderParams.segment,
                        initCardOrderParams.plasticTypeCode,
                        initCardOrderParams.product
                    ),
                    inputs = initCardOrderParams.inputs
                )
            )
            .convert()

    /**
     * A null superToken reaches the API as null. Otherwise it is first passed through
     * NetworkConstants.superToken.
     */
    override fun sendCardOrder(request: CardOrderSendRequest, superToken: String?): Single<CardOrderInfo> =
        cardOrderApi
            .sendCardOrder(request, superToken?.let(NetworkConstants::superToken))
            .convert()

    /**
     * Uses the same token handling as sendCardOrder but calls the virtual salary card endpoint.
     */
    override fun sendVirtualSalaryCardOrder(
        request: CardOrderSendRequest,
        superToken: String?
    ): Single<CardOrderInfo> =
        cardOrderApi
            .sendVirtualSalaryCardOrder(request, superToken?.let(NetworkConstants::superToken))
            .convert()
}
