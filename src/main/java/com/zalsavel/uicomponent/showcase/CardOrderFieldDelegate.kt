/*
 * Defines the contract for the card order form's data source. getInitData builds the starting list
 * of fields. The getUpdated methods apply a text input, a selected code or an amount and return
 * the full resulting list. The remaining methods expose a single field, the options for a select
 * field, the collected values and a validity check.
 */
package com.zalsavel.uicomponent.showcase

import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity
import com.zalsavel.uicomponent.showcase.entities.AvailableCardUiEntity
import com.zalsavel.uicomponent.showcase.entities.CardOrderFieldUiEntity

interface CardOrderFieldDelegate {
  /**
   * If offerId is left out, it is null.
   */
  fun getInitData(card: AvailableCardUiEntity?, offerId: String? = null): List<CardOrderFieldUiEntity>

  fun getUpdatedByInput(position: Int, text: String): List<CardOrderFieldUiEntity>

  fun getUpdatedBySelect(position: Int, code: String): List<CardOrderFieldUiEntity>

  fun getUpdatedAmount(amount: Long): List<CardOrderFieldUiEntity>

  fun getAvailableOptions(cardOrderFields: CardOrderFieldUiEntity.Select): List<FieldOptionUiEntity>

  fun getItemAt(index: Int): CardOrderFieldUiEntity

  fun getSelectedProduct(): Map<String, Any?>?

  fun getInputs(): Map<String, String>?

  fun isDataValid(): Boolean
}
