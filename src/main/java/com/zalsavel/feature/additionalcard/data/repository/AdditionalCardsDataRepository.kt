/*
 * Implements the additional-card repository on top of AdditionalCardsApi. Each method makes one
 * API call and turns the response into domain types with the convert extension on Single. Order
 * requests are built here from the caller's main card id, product map and selected options.
 */
package com.zalsavel.feature.additionalcard.data.repository

import com.zalsavel.feature.additionalcard.data.network.AdditionalCardsApi
import com.zalsavel.feature.additionalcard.data.network.entity.AdditionalCardOrderRequest
import com.zalsavel.feature.additionalcard.domain.AdditionalCardsRepository
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardOrderResult
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardsInfo
import com.zalsavel.feature.cardorderv2.showcase.domain.entity.CheckClientCanOrderCardResult
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Single

import javax.inject.Inject

/**
 * Delivery type sent with every info request, so getAdditionalCardsInfo always asks for virtual
 * cards.
 */
private const val DELIVERY_TYPE = "virtual"

class AdditionalCardsDataRepository @Inject constructor(
    private val api: AdditionalCardsApi
) : AdditionalCardsRepository {

    /**
     * The availability check takes no card id and passes nothing to the API.
     */
    override fun checkClientCanOrderAdditionalCard(): Single<CheckClientCanOrderCardResult> {
        return api.checkAdditionalCardAvailable().convert()
    }

    /**
     * Passes cardId together with the fixed virtual delivery type.
     */
    override fun getAdditionalCardsInfo(cardId: String): Single<AdditionalCardsInfo> {
        return api.getAvailableAdditionalCards(cardId, DELIVERY_TYPE).convert()
    }

    /**
     * selectedOptions become the request's inputs, and superToken is passed to the API next to the
     * request, not inside it, and may be null.
     */
    override fun orderAdditionalCard(
        mainCardId: String,
        product: Map<String, Any>,
        selectedOptions: Map<String, String>,
        superToken: String?
    ): Single<AdditionalCardOrderResult> {
        // The client type is fixed to "self" for every order placed through this repository.
        val request = AdditionalCardOrderRequest(
            mainCardId = mainCardId,
            cardIssueClientType = "self",
            product = product,
            inputs = selectedOptions
        )

        return api.sendAdditionalCardOrder(request, superToken).convert()
    }
}
