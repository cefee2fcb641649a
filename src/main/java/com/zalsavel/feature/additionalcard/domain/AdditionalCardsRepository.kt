/*
 * Declares the data contract for additional cards: an eligibility check, info for one card, and
 * placing an order, each answering with an Rx Single.
 */
package com.zalsavel.feature.additionalcard.domain

import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardOrderResult
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardsInfo
import com.zalsavel.feature.cardorderv2.showcase.domain.entity.CheckClientCanOrderCardResult
import io.reactivex.Single

interface AdditionalCardsRepository {

    fun checkClientCanOrderAdditionalCard(): Single<CheckClientCanOrderCardResult>

    fun getAdditionalCardsInfo(cardId: String): Single<AdditionalCardsInfo>

    /**
     * superToken is nullable; AdditionalCardOrderInteractor fills it from the OTP handler.
     */
    fun orderAdditionalCard(
        mainCardId: String,
        product: Map<String, Any>,
        selectedOptions: Map<String, String>,
        superToken: String?
    ): Single<AdditionalCardOrderResult>
}
