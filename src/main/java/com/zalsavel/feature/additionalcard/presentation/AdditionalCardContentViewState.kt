/*
 * Holds everything the additional card order screen renders: loaded card info, the selected
 * product's picker state, and the order fields, each possibly null.
 */
package com.zalsavel.feature.additionalcard.presentation

import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardsInfo
import com.zalsavel.feature.additionalcard.presentation.entities.CardOrderFieldUiEntity
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

data class AdditionalCardContentViewState(
  val additionalCardsInfo: AdditionalCardsInfo?,
  val productViewState: ProductPickerItemViewState?,
  val fieldsAndConditions: List<CardOrderFieldUiEntity>?
)
