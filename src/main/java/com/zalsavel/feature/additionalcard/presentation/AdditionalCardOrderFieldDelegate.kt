/*
 * Declares the operations that build and update the order form's field entities and read back the
 * user's choices.
 */
package com.zalsavel.feature.additionalcard.presentation

import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardCondition
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardField
import com.zalsavel.feature.additionalcard.presentation.entities.CardOrderFieldUiEntity
import com.zalsavel.feature.additionalcard.presentation.entities.CardOrderFieldUiEntity.Select
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity

interface AdditionalCardOrderFieldDelegate {
  /**
   * Returns null when no Select entity matches the given code.
   */
  fun getSelectUiEntity(productFieldCode: String): Select?
  fun getAvailableOptions(selectUiEntity: Select): List<FieldOptionUiEntity>
  /**
   * Builds the first list of field entities from fields, products, conditions and the card
   * currency code.
   */
  fun getInitData(
    fields: List<AdditionalCardField>,
    availableProducts: List<Map<String, Any>>,
    conditions: List<AdditionalCardCondition>,
    cardCurrencyCode: String
  ): List<CardOrderFieldUiEntity>
  /**
   * Returns a new full field list after the given code is chosen for the given select.
   */
  fun getUpdatedBySelect(selectUiEntity: Select, code: String): List<CardOrderFieldUiEntity>
  /**
   * Nullable return, so callers must handle the case with no product.
   */
  fun getSelectedProduct(): kotlin.collections.Map<kotlin.String, kotlin.Any>?
  fun getMapOfFieldsAndSelectedValues(): kotlin.collections.Map<kotlin.String, kotlin.String>
}
