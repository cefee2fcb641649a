/*
 * Immutable screen state pairing the offer loading state with the button label, compared by value.
 */
package com.zalsavel.feature.productoffer.presentation.details

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.productoffer.presentation.entity.OfferUiEntity

data class ProductOfferDetailsViewState(
  val offerState: LcenState<OfferUiEntity>,
  val textActionButton: String
)
