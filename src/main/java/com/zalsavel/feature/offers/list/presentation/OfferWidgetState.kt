package com.zalsavel.feature.offers.list.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState

/**
 * Keeps the source offers next to the item states built from them for the list.
 */
internal data class OfferWidgetState(
	val lcenState: LcenState<Unit>,
	val offers: List<DetailedOffer>,
	val items: List<OfferItemState>,
	val header: ProductsHeaderViewState
)
