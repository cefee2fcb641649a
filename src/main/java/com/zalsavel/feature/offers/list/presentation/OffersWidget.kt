package com.zalsavel.feature.offers.list.presentation

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.isRefinanceCard
import com.zalsavel.domain.entity.offer.isVisible
import com.zalsavel.domain.entity.offer.isWaiting

/**
 * Returns the first waiting offer in list order, or null if there is none.
 */
internal fun List<DetailedOffer>.findWaitingOffer() = firstOrNull { it.isWaiting }

/**
 * False when no offer has this id.
 */
internal fun List<DetailedOffer>.hasRefinanceCard(cardId: String) =
	find { it.id == cardId }?.isRefinanceCard() ?: false

internal fun List<DetailedOffer>.filterVisibleOffers() =
	filter { it.isVisible }
