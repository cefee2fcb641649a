/*
 * Returns the repository's delivery-info Single unchanged, without the LcenState wrapping or
 * scheduler that the other interactors here apply.
 */
package com.zalsavel.feature.card.domain

import com.zalsavel.feature.card.domain.entity.CardDeliveryInfo
import io.reactivex.Single
import javax.inject.Inject

class FetchCardDeliveryInfoInteractor @Inject constructor(
    private val cardRepository: CardRepository,
) {
    operator fun invoke(): Single<CardDeliveryInfo> = cardRepository.getCardDeliveryInfo()
}
